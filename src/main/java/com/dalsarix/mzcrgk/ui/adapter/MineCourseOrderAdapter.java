package com.dalsarix.mzcrgk.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.course.CourseOrderBean;

import f.n0_2;
import f.p0_2;

/**
 * Shows the user's course orders with number, shipping state, title, time, price and cover image.
 */
public class MineCourseOrderAdapter extends BaseQuickAdapter<CourseOrderBean, n4.c_2> {

    @Override
    public void onBindViewHolder(@n0_2 n4.c_2 holder, int position, @p0_2 CourseOrderBean item) {
        holder.o(R.id.tv_order_sn, "订单号：" + item.getOrdersn());
        // State "1" shows the shipped label and any other value shows not shipped. getState() must
        // not return null.
        holder.o(R.id.tv_order_state, "订单状态：" + (item.getState().equals("1") ? "已发货" : "未发货"));
        holder.o(R.id.tv_course_name, item.getTitle());
        holder.o(R.id.tv_orde_time, item.getCreatetime());
        // The yuan sign is prefixed to getPayPrice() exactly as returned, with no formatting.
        holder.o(R.id.tv_course_price, "￥" + item.getPayPrice());
        ImageView imgCourse = holder.b(R.id.img_course);
        o6.d_2.g(getContext(), item.getBanner(), imgCourse);
    }

    @n0_2
    @Override
    public n4.c_2 onCreateViewHolder(@n0_2 Context context, @n0_2 ViewGroup parent, int viewType) {
        return new n4.c_2(R.layout.mine_course_order_item, parent);
    }
}
