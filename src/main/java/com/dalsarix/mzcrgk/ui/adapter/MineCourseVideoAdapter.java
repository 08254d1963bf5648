/*
 * Lists the videos of a course with no locked state. The selected row is green with the play icon,
 * and every other row is plain with the start icon. The selection is one index starting at 0.
 * Changing it through setSelectPositionAndNotify redraws the list in the same call.
 */
package com.dalsarix.mzcrgk.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.course.CourseVideoBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;

public class MineCourseVideoAdapter extends BaseQuickAdapter<CourseVideoBean, QuickViewHolder> {

    private int mSelectPosition;

    public MineCourseVideoAdapter() {
        mSelectPosition = 0;
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    public void setSelectPositionAndNotify(int selectPosition) {
        mSelectPosition = selectPosition;
        // notifyDataSetChanged rebinds every visible row, which clears the old highlight and draws
        // the new one. An index outside the list matches no position, so no row is highlighted.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder baseViewHolder, int i, @Nullable CourseVideoBean item) {
        TextView tvVideoTitle = baseViewHolder.getView(R.id.tv_video_title);
        ImageView imageView = baseViewHolder.getView(R.id.img_video_state);
        tvVideoTitle.setText(item.getTitle());
        if (mSelectPosition == i) {
            tvVideoTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color_green));
            imageView.setImageResource(R.mipmap.ic_video_play);
        } else {
            tvVideoTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            imageView.setImageResource(R.mipmap.ic_video_start);
        }
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        // Uses the same course_video_item layout as CourseVideoAdapter, so that layout must keep
        // tv_video_title and img_video_state for both adapters.
        return new QuickViewHolder(R.layout.course_video_item, viewGroup);
    }
}
