/*
 * Shows recommended question titles from HomeNewsBean items, each as a tappable text that opens
 * NewsDetailsAct. The tapped item does not travel in the Intent. It is put into the
 * IntentDataHelper singleton under "NEWS_DATA" just before the activity starts, so the detail
 * screen must read it from there.
 */
package com.dalsarix.mzcrgk.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.home.HomeNewsBean;
import com.dalsarix.mzcrgk.ui.activity.home.NewsDetailsAct;
import com.dalsarix.mzcrgk.utls.IntentDataHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class HomeProblemAdapter extends BaseQuickAdapter<HomeNewsBean, QuickViewHolder> {
    public HomeProblemAdapter(@NonNull List<? extends HomeNewsBean> data) {
        super(data);
    }

    /**
     * Leaves the list to be supplied after construction.
     */
    public HomeProblemAdapter() {
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable HomeNewsBean item) {
        RTextView rTextView = holder.getView(R.id.rtv_title);
        rTextView.setText(item.getTitle());
        rTextView.setOnClickListener(v -> {
            // The item is stored before startActivity so that it is already in place when
            // NewsDetailsAct is created.
            IntentDataHelper.getInstance().put("NEWS_DATA", item);
            getContext().startActivity(new Intent(getContext(), NewsDetailsAct.class));
        });
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {


        return new QuickViewHolder(R.layout.home_recommend_question_item,parent);
    }
}
