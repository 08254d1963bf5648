/*
 * Binds string titles to a tab strip and marks one tab as selected. positionIndex holds the
 * selected index and starts at 0. setSelectPostion changes it and rebinds all tabs, and
 * getSelectPostion lets callers read it back. The selected tab gets dark bold text and a visible
 * underline; the other tabs get lighter regular text and no underline, using the
 * rv_table_match_item layout.
 */
package com.dalsarix.mzcrgk.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;

import java.util.List;

public class CourseDetailsTableAdapter extends BaseQuickAdapter<String, QuickViewHolder> {

    /**
     * Defaults to 0, so the first tab shows as selected until a caller changes it.
     */
    private int positionIndex;

    public CourseDetailsTableAdapter(List<String> data) {
        super(data);
    }

    public int getSelectPostion() {
        return positionIndex;
    }

    public void setSelectPostion(int selectPostion) {
        this.positionIndex = selectPostion;
        // Rebinding everything clears the old tab's style without having to track which tab it
        // was.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable String item) {
        TextView tvTabTitle = holder.getView(R.id.tv_tab_title);
        RTextView rtvLine = holder.getView(R.id.rtv_line);
        tvTabTitle.setText(item);
        // Every property is set in both branches, so a recycled holder keeps no leftover style;
        // setFakeBoldText changes only this TextView's paint.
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

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.rv_table_match_item, parent);
    }
}
