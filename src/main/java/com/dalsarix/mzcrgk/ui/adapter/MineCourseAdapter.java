/*
 * Shows the user's courses as mine_course_item rows with a title, a description and a banner
 * image. No constructor is declared, so data reaches it through the base adapter's own setters.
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

public class MineCourseAdapter extends BaseQuickAdapter<CourseBean, QuickViewHolder> {


    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder baseViewHolder, int i, @Nullable CourseBean item) {
        baseViewHolder.setText(R.id.tv_course_name, item.getTitle());
        // Unlike CourseAdapter, this row shows the description of the same CourseBean type and
        // shows no price or learner count.
        baseViewHolder.setText(R.id.tv_course_desc, item.getDescription());
        ImageView imageView = baseViewHolder.getView(R.id.img_course);
        // The banner URL and the row's ImageView are handed to ImageLoader.loadRoundedNoTransition
        // with the adapter's context.
        ImageLoader.loadRoundedNoTransition(getContext(), item.getBanner(), imageView);
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.mine_course_item, viewGroup);
    }
}
