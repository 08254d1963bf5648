/*
 * Lists a course's videos and marks each row's state. While the course is not bought, every row
 * shows the lock icon in the plain colour. Once it is bought, the selected row turns green with
 * the play icon and the other rows show the start icon. Two values set from outside drive every
 * bind, and neither setter refreshes rows already on screen.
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

public class CourseVideoAdapter extends BaseQuickAdapter<CourseVideoBean, QuickViewHolder> {

    /**
     * False until setBuyCourse(true) is called, so a new adapter draws every row as locked.
     */
    private boolean isBuyCourse;

    /**
     * Index of the highlighted row. It starts at 0, so the first video is the one selected once
     * the course counts as bought.
     */
    private int mSelectPosition;

    public CourseVideoAdapter() {
        mSelectPosition = 0;
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    public void setBuyCourse(boolean buyCourse) {
        isBuyCourse = buyCourse;
    }

    /**
     * Only stores the index. Rows already drawn keep their old look until the caller triggers a
     * rebind, for example notifyItemChanged on the old and the new position.
     */
    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder baseViewHolder, int i, @Nullable CourseVideoBean item) {
        TextView tvVideoTitle = baseViewHolder.getView(R.id.tv_video_title);
        ImageView imageView = baseViewHolder.getView(R.id.img_video_state);
        tvVideoTitle.setText(item.getTitle());
        // Purchase is checked before selection, so in a course that is not bought even the
        // selected row shows the lock icon.
        if (!isBuyCourse) {
            tvVideoTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            imageView.setImageResource(R.mipmap.ic_video_lock);
        } else {
            // i is the position being bound and is compared with mSelectPosition. With a selection
            // of 2, only the third row turns green.
            if (mSelectPosition == i) {
                tvVideoTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color_green));
                imageView.setImageResource(R.mipmap.ic_video_play);
            }else{
                tvVideoTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                imageView.setImageResource(R.mipmap.ic_video_start);
            }
        }
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.course_video_item, viewGroup);
    }
}
