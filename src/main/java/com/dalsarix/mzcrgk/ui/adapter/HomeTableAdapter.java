/*
 * Renders a tab strip from a list of strings and tracks the selected tab in positionIndex. Tab 0
 * is drawn as an image with its text blanked, and the other tabs are drawn as text. Each tab shows
 * the img_line indicator only when it is selected. setSelectPostion stores the new index and
 * rebinds every tab, so both the old and the new selection redraw.
 */
package com.dalsarix.mzcrgk.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.dalsarix.mzcrgk.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class HomeTableAdapter extends BaseQuickAdapter<String, QuickViewHolder> {

    /**
     * Starts at 0, so the image tab is selected on first display.
     */
    private int positionIndex;

    public HomeTableAdapter(List<String> data) {
        super(data);
    }

    public void setSelectPostion(int selectPostion) {
        this.positionIndex = selectPostion;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable String item) {
        TextView tvTabTitle = holder.getView(R.id.tv_tab_title);
        ImageView imgLine = holder.getView(R.id.img_line);
        // Tab 0's string from the list is never displayed; it only counts toward the list's size.
        tvTabTitle.setText(position == 0 ? "" : item);
        // For example, with positionIndex 3, only tab 3 shows img_line; every other tab hides it
        // with GONE.
        imgLine.setVisibility(positionIndex == position ? View.VISIBLE : View.GONE);

        // Tab 0 switches between the select and unselect images. Other tabs show no image and
        // change colour, weight and size: 17sp when selected, 15sp otherwise.
        if (position == 0) {
            if (positionIndex == 0) {
                tvTabTitle.setBackgroundResource(R.mipmap.ic_home_tab_select);
            } else {
                tvTabTitle.setBackgroundResource(R.mipmap.ic_home_tab_unselect);
            }
        } else {
            // Clearing the background with 0 matters because holders are recycled: a holder that
            // last showed tab 0 would otherwise keep its image.
            tvTabTitle.setBackgroundResource(0);
            tvTabTitle.setTextColor(getContext().getResources()
                    .getColor(positionIndex == position ? R.color.color_333333 : R.color.color_666666));
            tvTabTitle.getPaint().setFakeBoldText(positionIndex == position);
            // setTextSize with a plain number uses sp units.
            tvTabTitle.setTextSize(positionIndex == position ? 17 : 15);
        }

    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.home_rv_table_item, parent);
    }
}
