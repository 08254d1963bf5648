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

import f.n0_2;
import f.p0_2;
import g4.c_2;

import java.util.List;

/**
 * News rows. Tapping a row opens its details screen.
 */
public class HomeNewsAdapter extends BaseQuickAdapter<HomeNewsBean, c_2> {

    private Context mContext;

    public HomeNewsAdapter(List<HomeNewsBean> data, Context context) {
        super(data);
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(@n0_2 c_2 baseViewHolder, int i, @p0_2 HomeNewsBean item) {
        baseViewHolder.o(R.id.tv_title, item.getTitle());
        baseViewHolder.o(R.id.rtv_tag, item.getServiceTitle());
        // The raw time from the item is converted by DateUtils into a year-month-day string.
        baseViewHolder.o(R.id.tv_time, DateUtils.parseTimeToYmd(item.getTime()));
        baseViewHolder.b(R.id.rl_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole item is passed as an extra, so HomeNewsBean must remain a type an
                // Intent can carry. The constructor context is used to start the activity.
                mContext.startActivity(new Intent(mContext, NewsDetailsAct.class).putExtra("INTENT_OBJECT", item));
            }
        });
    }

    @n0_2
    @Override
    public c_2 onCreateViewHolder(@n0_2 Context context, @n0_2 ViewGroup viewGroup, int i) {
        return new c_2(R.layout.home_news_item, viewGroup);
    }
}
