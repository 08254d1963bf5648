/*
 * Draws a left-hand list of course categories in which one row at a time appears selected. Each
 * row shows a title. The row whose position equals the stored selection gets a grey background and
 * green text, and every other row gets white with dark text.
 */
package com.dalsarix.mzcrgk.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.home.SelectCourseBean;

public class SelecCoursetLeftAdapter extends BaseQuickAdapter<SelectCourseBean, QuickViewHolder> {
    /**
     * Index of the highlighted row. It starts at 0, so the first row shows as selected until
     * setSelectPosition is called.
     */
    private int mSelectPosition;

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder helper, int position, @Nullable SelectCourseBean item) {
        TextView tvCourseType = helper.getView(R.id.tv_title);
        tvCourseType.setText(item.getTitle());
        if (mSelectPosition == position) {
            tvCourseType.setBackgroundColor(getContext().getColor(R.color.color_f5f5f5));
            tvCourseType.setTextColor(getContext().getColor(R.color.color_3cbf7e));
        } else {
            tvCourseType.setBackgroundColor(getContext().getColor(R.color.white));
            tvCourseType.setTextColor(getContext().getColor(R.color.color_333333));
        }
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.select_course_left_item,parent);
    }

    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
        // A full refresh rebinds both the old and the new selected rows so that their colours
        // swap. With only the new row rebound, the old row would stay highlighted.
        notifyDataSetChanged();
    }
}
