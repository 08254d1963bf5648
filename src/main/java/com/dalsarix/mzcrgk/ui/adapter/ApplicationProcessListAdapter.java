package com.dalsarix.mzcrgk.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.home.ApplicationProcessBean;

import f.n0_2;
import f.p0_2;

/**
 * Lists process items, each drawn on one of six background images taken in order.
 */
public class ApplicationProcessListAdapter extends BaseQuickAdapter<ApplicationProcessBean, n4.c_2> {
    /**
     * Twelve entries, the six backgrounds twice. Position 6 reuses the image of position 0, and
     * the list must hold at most 12 items.
     */
    int[] imgs = new int[]{R.mipmap.bg_home_service_one
            , R.mipmap.bg_home_service_two,
            R.mipmap.bg_home_service_three,
            R.mipmap.bg_home_service_four,
            R.mipmap.bg_home_service_five,
            R.mipmap.bg_home_service_six,
            R.mipmap.bg_home_service_one,
            R.mipmap.bg_home_service_two,
            R.mipmap.bg_home_service_three,
            R.mipmap.bg_home_service_four,
            R.mipmap.bg_home_service_five,
            R.mipmap.bg_home_service_six,
    };


    @Override
    public void onBindViewHolder(@n0_2 n4.c_2 holder, int position, @p0_2 ApplicationProcessBean item) {
        LinearLayout mBg = holder.b(R.id.ll_bg);
        TextView mTitle = holder.b(R.id.tv_title);
        mTitle.setText(item.getTitle());
        // Indexed directly by position, so position must be below imgs.length (12).
        mBg.setBackgroundResource(imgs[position]);
    }

    @n0_2
    @Override
    public n4.c_2 onCreateViewHolder(@n0_2 Context context, @n0_2 ViewGroup parent, int viewType) {
        return new n4.c_2(R.layout.application_process_list_item, parent);
    }
}
