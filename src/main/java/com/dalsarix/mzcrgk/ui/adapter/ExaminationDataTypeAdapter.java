package com.dalsarix.mzcrgk.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.course.CourseExaminationTypeBean;

import f.n0_2;
import f.p0_2;
import g4.c_2;

import java.util.List;

/**
 * Tab strip of material categories. The selected tab is drawn larger and in the theme colour.
 */
public class ExaminationDataTypeAdapter extends BaseQuickAdapter<CourseExaminationTypeBean, c_2> {

    private int positionIndex;

    public ExaminationDataTypeAdapter(List<CourseExaminationTypeBean> data) {
        super(data);
    }

    public int getSelectPostion() {
        return positionIndex;
    }

    /**
     * Defaults to 0, the first tab. This does not redraw; notify the adapter after changing it.
     */
    public void setSelectPostion(int selectPostion) {
        this.positionIndex = selectPostion;
    }

    @Override
    public void onBindViewHolder(@n0_2 c_2 baseViewHolder, int i, @p0_2 CourseExaminationTypeBean item) {
        TextView tvTabTitle = (TextView) baseViewHolder.b(R.id.tv_tab_title);
        tvTabTitle.setText(item.getTitle());
        if (positionIndex == i) {
            // Sizes are in sp, the TextView default unit: 17 for the selected tab and 14
            // otherwise.
            tvTabTitle.setTextSize(17);
            tvTabTitle.setTextColor(getContext().getResources().getColor(R.color.theme_color_green));
        } else {
            tvTabTitle.setTextSize(14);
            tvTabTitle.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        }
    }

    @n0_2
    @Override
    public c_2 onCreateViewHolder(@n0_2 Context context, @n0_2 ViewGroup viewGroup, int i) {
        return new c_2(R.layout.examination_data_type_item, viewGroup);
    }
}
