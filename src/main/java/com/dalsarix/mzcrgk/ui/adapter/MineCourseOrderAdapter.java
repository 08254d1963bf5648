/*
 * Fills each course order row with its order number, delivery state, course title, creation time,
 * paid price and banner image. Only state "1" reads as shipped ("已发货"); any other value shows as
 * not shipped ("未发货").
 */
package com.dalsarix.mzcrgk.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.course.CourseOrderBean;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.taltevan.utils.ImageLoader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MineCourseOrderAdapter extends BaseQuickAdapter<CourseOrderBean, QuickViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable CourseOrderBean item) {
        holder.setText(R.id.tv_order_sn, "订单号：" + item.getOrdersn());
        holder.setText(R.id.tv_order_state, "订单状态：" + (item.getState().equals("1") ? "已发货" : "未发货"));
        holder.setText(R.id.tv_course_name, item.getTitle());
        holder.setText(R.id.tv_orde_time, item.getCreatetime());
        // The price string from the bean is shown after a "￥" sign, without reformatting.
        holder.setText(R.id.tv_course_price, "￥" + item.getPayPrice());
        ImageView imgCourse = holder.getView(R.id.img_course);
        // The banner loads through ImageLoader into the recycled ImageView on each bind, so a
        // reused row requests the new item's image.
        ImageLoader.load(getContext(), item.getBanner(), imgCourse);
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.mine_course_order_item, parent);
    }
}
