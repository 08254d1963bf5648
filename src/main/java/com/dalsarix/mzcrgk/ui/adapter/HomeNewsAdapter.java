/*
 * Lists news items showing the title, the service tag and the date. Tapping a row opens
 * NewsDetailsAct and passes it the item that row shows.
 */
package com.dalsarix.mzcrgk.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.home.HomeNewsBean;
import com.dalsarix.mzcrgk.ui.activity.home.NewsDetailsAct;
import com.dalsarix.mzcrgk.utls.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;

import java.util.List;

public class HomeNewsAdapter extends BaseQuickAdapter<HomeNewsBean, QuickViewHolder> {

    private Context mContext;

    public HomeNewsAdapter(List<HomeNewsBean> data, Context context) {
        super(data);
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder baseViewHolder, int i, @Nullable HomeNewsBean item) {
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        baseViewHolder.setText(R.id.rtv_tag, item.getServiceTitle());
        // The raw time value goes through DateUtils.parseTimeToYmd before it is displayed.
        baseViewHolder.setText(R.id.tv_time, DateUtils.parseTimeToYmd(item.getTime()));
        // A new listener is set on every bind and captures this bind's item, so a recycled row
        // opens the item it currently shows rather than an earlier one.
        baseViewHolder.getView(R.id.rl_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole HomeNewsBean is put in the intent under "INTENT_OBJECT". putExtra
                // accepts it only as a Serializable or Parcelable, so the bean must stay one of
                // those.
                mContext.startActivity(new Intent(mContext, NewsDetailsAct.class).putExtra("INTENT_OBJECT", item));
            }
        });
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.home_news_item, viewGroup);
    }
}
