/*
 * Draws each CourseBean as a course_item row showing the title, the number of learners, the price
 * and a banner image. No constructor is declared, so rows come from whatever data is later handed
 * to the base adapter.
 */
package com.dalsarix.mzcrgk.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.taltevan.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.course.CourseBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;

public class CourseAdapter extends BaseQuickAdapter<CourseBean, QuickViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder baseViewHolder, int i, @Nullable CourseBean item) {
        baseViewHolder.setText(R.id.tv_course_name, item.getTitle());
        // A fixed suffix meaning "people have studied" is appended to the count, so a buy_num of
        // 25 shows "25人已学".
        baseViewHolder.setText(R.id.tv_study_num, item.getBuy_num() + "人已学");
        baseViewHolder.setText(R.id.tv_price, item.getPrice());
        ImageView imageView = baseViewHolder.getView(R.id.img_course);
        // The banner URL and this row's ImageView are passed to ImageLoader.loadCircleCrop with
        // the adapter's context.
        ImageLoader.loadCircleCrop(getContext(), item.getBanner(), imageView);
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.course_item, viewGroup);
    }
}
