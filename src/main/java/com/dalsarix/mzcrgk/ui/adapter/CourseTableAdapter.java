/*
 * Shows a row of string tab titles with one marked as selected, using the rv_table_warp_item
 * layout for each tab. The selected index lives in positionIndex. setSelectPostion replaces it and
 * triggers a full rebind, while getSelectPostion reports it. The selected tab gets darker bold
 * text and a visible underline view; the others get lighter text, with the underline removed from
 * the layout.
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

public class CourseTableAdapter extends BaseQuickAdapter<String, QuickViewHolder> {

    /**
     * Zero by default, which selects the first tab on first display.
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
        // notifyDataSetChanged is needed because the tab that loses selection must be redrawn as
        // well.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable String item) {
        TextView tvTabTitle = holder.getView(R.id.tv_tab_title);
        RTextView rtvLine = holder.getView(R.id.rtv_line);
        tvTabTitle.setText(item);
        // For example, with positionIndex 2, position 2 shows color_333333 in bold with rtv_line
        // visible, while positions 0, 1 and 3 show color_666666 and set rtv_line to GONE, so it
        // takes no space.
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
        return new QuickViewHolder(R.layout.rv_table_warp_item, parent);
    }
}
