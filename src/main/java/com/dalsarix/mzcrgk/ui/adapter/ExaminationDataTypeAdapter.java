/*
 * Draws the titles of the exam-material type tabs. The selected tab is shown at 17sp in the theme
 * green and every other tab at 14sp in the plain colour. The selection is a single index that is
 * set from outside and compared with each bound position.
 */
package com.dalsarix.mzcrgk.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.course.CourseExaminationTypeBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;

import java.util.List;

public class ExaminationDataTypeAdapter extends BaseQuickAdapter<CourseExaminationTypeBean, QuickViewHolder> {

    /**
     * Defaults to 0, so the first tab is highlighted until a caller sets another index.
     */
    private int positionIndex;

    public ExaminationDataTypeAdapter(List<CourseExaminationTypeBean> data) {
        super(data);
    }

    public int getSelectPostion() {
        return positionIndex;
    }

    /**
     * Stores the index without notifying the adapter. The caller must refresh the affected rows
     * for the highlight to move.
     */
    public void setSelectPostion(int selectPostion) {
        this.positionIndex = selectPostion;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder baseViewHolder, int i, @Nullable CourseExaminationTypeBean item) {
        TextView tvTabTitle = baseViewHolder.getView(R.id.tv_tab_title);
        tvTabTitle.setText(item.getTitle());
        if (positionIndex == i) {
            // setTextSize(float) takes sp, so both sizes scale with the user's font setting. Each
            // branch sets both size and colour, so a recycled view never keeps the other state's
            // styling.
            tvTabTitle.setTextSize(17);
            tvTabTitle.setTextColor(getContext().getResources().getColor(R.color.theme_color_green));
        } else {
            tvTabTitle.setTextSize(14);
            tvTabTitle.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        }
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.examination_data_type_item, viewGroup);
    }
}
