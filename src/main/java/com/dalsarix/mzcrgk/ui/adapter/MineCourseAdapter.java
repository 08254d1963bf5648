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
 * Purchased courses list showing the title, description and a rounded banner loaded without a
 * transition.
 */
public class MineCourseAdapter extends BaseQuickAdapter<CourseBean, c_2> {


    @Override
    public void onBindViewHolder(@n0_2 c_2 baseViewHolder, int i, @p0_2 CourseBean item) {
        baseViewHolder.o(R.id.tv_course_name, item.getTitle());
        baseViewHolder.o(R.id.tv_course_desc, item.getDescription());
        ImageView imageView = (ImageView) baseViewHolder.b(R.id.img_course);
        ImageLoader.loadRoundedNoTransition(getContext(), item.getBanner(), imageView);
    }

    @n0_2
    @Override
    public c_2 onCreateViewHolder(@n0_2 Context context, @n0_2 ViewGroup viewGroup, int i) {
        return new c_2(R.layout.mine_course_item, viewGroup);
    }
}
