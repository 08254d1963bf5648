package com.dalsarix.mzcrgk.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;

import f.n0_2;
import f.p0_2;

import java.util.List;

/**
 * Same selection styling as CourseDetailsTableAdapter, but it inflates rv_table_warp_item instead
 * of rv_table_match_item.
 */
public class CourseTableAdapter extends BaseQuickAdapter<String, n4.c_2> {

    /**
     * Index of the highlighted tab. It starts at 0 and is not checked against the list size.
     */
    private int positionIndex;

    public CourseTableAdapter(List<String> data) {
        super(data);
    }

    public int getSelectPostion() {
        return positionIndex;
    }

    public void setSelectPostion(int selectPostion) {
        this.positionIndex = selectPostion;
        // Rebinds all tabs, so the old selection is restyled as unselected.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@n0_2 n4.c_2 holder, int position, @p0_2 String item) {
        TextView tvTabTitle = holder.b(R.id.tv_tab_title);
        RTextView rtvLine = holder.b(R.id.rtv_line);
        tvTabTitle.setText(item);
        // Colour, bold and line visibility are all reset in each branch, because holders are
        // reused between tabs.
        if (positionIndex == position) {
            tvTabTitle.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tvTabTitle.getPaint().setFakeBoldText(true);
            rtvLine.setVisibility(View.VISIBLE);
        } else {
            tvTabTitle.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tvTabTitle.getPaint().setFakeBoldText(false);
            rtvLine.setVisibility(View.GONE);
        }
    }

    @n0_2
    @Override
    public n4.c_2 onCreateViewHolder(@n0_2 Context context, @n0_2 ViewGroup parent, int viewType) {
        return new n4.c_2(R.layout.rv_table_warp_item, parent);
    }
}
