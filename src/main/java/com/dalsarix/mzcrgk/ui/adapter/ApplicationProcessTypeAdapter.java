/*
 * Binds ApplicationProcessBean items to icon-and-title entries and highlights one selected entry.
 * The icon is chosen by position from a twelve-entry table that cycles through four icons three
 * times. The title colour depends on whether the position equals mSelectPosition.
 * setSelectPosition stores a new index and rebinds every item, so the previous entry loses its
 * highlight in the same pass.
 */
package com.dalsarix.mzcrgk.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.home.ApplicationProcessBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ApplicationProcessTypeAdapter extends BaseQuickAdapter<ApplicationProcessBean, QuickViewHolder> {
    /**
     * Position 5 gets ic_home_service_two, because the four icons repeat and 5 falls on the second
     * slot of the second round; positions 0 to 11 are covered.
     */
    private int[] imgs = new int[]{R.mipmap.ic_home_service_one
            , R.mipmap.ic_home_service_two,
            R.mipmap.ic_home_service_three,
            R.mipmap.ic_home_service_four,
            R.mipmap.ic_home_service_one,
            R.mipmap.ic_home_service_two,
            R.mipmap.ic_home_service_three,
            R.mipmap.ic_home_service_four,
            R.mipmap.ic_home_service_one,
            R.mipmap.ic_home_service_two,
            R.mipmap.ic_home_service_three,
            R.mipmap.ic_home_service_four,
    };

    /**
     * Starts at 0, so the first entry is highlighted before any call to setSelectPosition; a value
     * matching no position leaves nothing highlighted.
     */
    private int mSelectPosition = 0;

    public void setSelectPosition(int mSelectPosition) {
        this.mSelectPosition = mSelectPosition;
        // Uses a full refresh rather than two item updates, because the previously selected
        // position is not kept.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ApplicationProcessBean item) {
        TextView mTitle = holder.getView(R.id.tv_title);
        mTitle.setText(item.getTitle());
        ImageView imgHomeService = holder.getView(R.id.img_home_service);
        imgHomeService.setImageResource(imgs[position]);
        // Both branches set a colour, so a recycled view never keeps the highlight of the item it
        // showed before.
        if (mSelectPosition != position) {
            mTitle.setTextColor(getContext().getResources().getColor(R.color.color_121212));
        } else {
            mTitle.setTextColor(getContext().getResources().getColor(R.color.theme_color));
        }
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.application_process_type_item, parent);
    }
}
