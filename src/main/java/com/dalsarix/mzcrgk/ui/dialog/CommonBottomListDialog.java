/*
 * Shows a bottom popup that lists the given strings, one row each, and passes the tapped string to
 * the callback before closing. The constructor stores the list and the callback. initPopupContent
 * then attaches an adapter over that same list to a RecyclerView, so the rows follow the list's
 * order.
 */
package com.dalsarix.mzcrgk.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.dalsarix.mzcrgk.R;

import java.util.List;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;

public class CommonBottomListDialog extends BottomPopupView {
    private List<String> mList;
    /**
     * May be null; a tap then only dismisses the popup.
     */
    private OnItemClick mItemClick;

    public interface OnItemClick {
        void onItemClick(String itemValue);
    }

    public CommonBottomListDialog(@NonNull Context context, List<String> list, OnItemClick itemClick) {
        super(context);
        mList = list;
        mItemClick = itemClick;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.common_bottom_list_pop;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        RecyclerView rv_list = findViewById(R.id.rv_list);
        // Vertical scrolling is switched off, so the list does not scroll by itself.
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_list.setAdapter(new BaseQuickAdapter<String, QuickViewHolder>(mList) {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable String item) {
                View viewLine = holder.getView(R.id.view_line);
                TextView tvTitle = holder.getView(R.id.tv_title);
                // Only the last row hides its divider: with three items, rows 0 and 1 show it and
                // row 2 does not. An empty list makes no rows.
                viewLine.setVisibility(position == mList.size() - 1 ? View.GONE : View.VISIBLE);
                tvTitle.setText(item);
                // The listener is set again on each bind so that it captures this row's item.
                // Duplicate strings reach the callback unchanged, so the callback cannot tell
                // which of them was tapped.
                tvTitle.setOnClickListener(v -> {
                    if (mItemClick != null) {
                        mItemClick.onItemClick(item);
                    }
                    dismiss();
                });
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.common_bottom_list_item, parent);
            }
        });
    }
}
