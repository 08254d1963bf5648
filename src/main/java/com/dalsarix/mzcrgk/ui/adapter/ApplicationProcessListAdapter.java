/*
 * Binds ApplicationProcessBean items to cards, each showing the item's title over a background
 * chosen by its position. The twelve-entry imgs table repeats six backgrounds twice, so positions
 * 0 and 6 share the first background, 1 and 7 the second, and so on.
 */
package com.dalsarix.mzcrgk.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.home.ApplicationProcessBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ApplicationProcessListAdapter extends BaseQuickAdapter<ApplicationProcessBean, QuickViewHolder> {
    /**
     * Indexed directly by adapter position, not by item content; its twelve entries cover
     * positions 0 to 11.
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
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ApplicationProcessBean item) {
        LinearLayout mBg = holder.getView(R.id.ll_bg);
        TextView mTitle = holder.getView(R.id.tv_title);
        mTitle.setText(item.getTitle());
        // Because the background follows position, reordering the data changes which background an
        // item gets; for example, position 9 gets bg_home_service_four.
        mBg.setBackgroundResource(imgs[position]);
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.application_process_list_item, parent);
    }
}
