/*
 * Shows each MenuBean as a text label with an icon drawn above the text; the icon resource comes
 * from the bean.
 */
package com.dalsarix.mzcrgk.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.mine.MenuBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;

public class MineMenuAdapter extends BaseQuickAdapter<MenuBean, QuickViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable MenuBean item) {
        TextView tvMenu = holder.getView(R.id.tv_menu);
        tvMenu.setText(item.getTitle());
        // item.getDrawable supplies a resource id, which is resolved to a Drawable through the
        // adapter's context.
        Drawable drawable = getContext().getDrawable(item.getDrawable());
        // setCompoundDrawables draws nothing unless bounds are set, so the bounds are set to the
        // drawable's minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The drawable goes in the top slot, and the left, right and bottom slots are cleared with
        // null.
        tvMenu.setCompoundDrawables(null, drawable, null, null);
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.mine_menu_item, parent);
    }
}
