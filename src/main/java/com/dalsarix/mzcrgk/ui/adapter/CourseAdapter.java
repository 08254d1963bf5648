package com.dalsarix.mzcrgk.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.course.CourseBean;

import f.n0_2;
import f.p0_2;
import g4.c_2;

/**
 * Course list row showing the title, learner count, price and a circle-cropped banner.
 */
public class CourseAdapter extends BaseQuickAdapter<CourseBean, c_2> {

    @Override
    public void onBindViewHolder(@n0_2 c_2 baseViewHolder, int i, @p0_2 CourseBean item) {
        baseViewHolder.o(R.id.tv_course_name, item.getTitle());
        // The count is followed by a fixed suffix. For example, 120 gives "120人已学".
        baseViewHolder.o(R.id.tv_study_num, item.getBuy_num() + "人已学");
        // The price is shown exactly as returned, with no formatting or currency added.
        baseViewHolder.o(R.id.tv_price, item.getPrice());
        ImageView imageView = (ImageView) baseViewHolder.b(R.id.img_course);
        ImageLoader.loadCircleCrop(getContext(), item.getBanner(), imageView);
    }

    @n0_2
    @Override
    public c_2 onCreateViewHolder(@n0_2 Context context, @n0_2 ViewGroup viewGroup, int i) {
        return new c_2(R.layout.course_item, viewGroup);
    }
}
