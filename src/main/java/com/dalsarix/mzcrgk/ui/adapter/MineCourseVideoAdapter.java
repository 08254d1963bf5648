package com.dalsarix.mzcrgk.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.course.CourseVideoBean;

import f.n0_2;
import f.p0_2;
import f0.d_2;
import g4.c_2;

/**
 * Lesson list for an owned course. There is no lock state; the selected row shows the play icon.
 */
public class MineCourseVideoAdapter extends BaseQuickAdapter<CourseVideoBean, c_2> {

    private int mSelectPosition;

    public MineCourseVideoAdapter() {
        mSelectPosition = 0;
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * Redraws every row so the previous selection loses its highlight. For example, moving from 2
     * to 5 updates both rows.
     */
    public void setSelectPositionAndNotify(int selectPosition) {
        mSelectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@n0_2 c_2 baseViewHolder, int i, @p0_2 CourseVideoBean item) {
        TextView tvVideoTitle = (TextView) baseViewHolder.b(R.id.tv_video_title);
        ImageView imageView = (ImageView) baseViewHolder.b(R.id.img_video_state);
        tvVideoTitle.setText(item.getTitle());
        // The default selection of 0 highlights the first lesson before any choice is made.
        if (mSelectPosition == i) {
            tvVideoTitle.setTextColor(d_2.f(getContext(), R.color.theme_color_green));
            imageView.setImageResource(R.mipmap.ic_video_play);
        } else {
            tvVideoTitle.setTextColor(d_2.f(getContext(), R.color.color_333333));
            imageView.setImageResource(R.mipmap.ic_video_start);
        }
    }

    @n0_2
    @Override
    public c_2 onCreateViewHolder(@n0_2 Context context, @n0_2 ViewGroup viewGroup, int i) {
        return new c_2(R.layout.course_video_item, viewGroup);
    }
}
