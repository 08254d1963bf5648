package com.dalsarix.mzcrgk.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.mine.MenuBean;

import f.n0_2;
import f.p0_2;

/**
 * Menu grid in which each item's icon sits above its title.
 */
public class MineMenuAdapter extends BaseQuickAdapter<MenuBean, n4.c_2> {

    @Override
    public void onBindViewHolder(@n0_2 n4.c_2 holder, int position, @p0_2 MenuBean item) {
        TextView tvMenu = holder.b(R.id.tv_menu);
        tvMenu.setText(item.getTitle());
        // item.getDrawable() must be a drawable resource id.
        Drawable drawable = getContext().getDrawable(item.getDrawable());
        // setCompoundDrawables draws nothing for a drawable without bounds, so they are set to its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvMenu.setCompoundDrawables(null, drawable, null, null);
    }

    @n0_2
    @Override
    public n4.c_2 onCreateViewHolder(@n0_2 Context context, @n0_2 ViewGroup parent, int viewType) {
        return new n4.c_2(R.layout.mine_menu_item, parent);
    }
}
