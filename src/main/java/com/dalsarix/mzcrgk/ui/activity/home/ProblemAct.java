/*
 * Screen listing common questions. initView sets the back button and title, then getListData makes
 * one home API request and passes either the list or the failure to the BaseListActivity handlers.
 * getAdapter builds its adapter on the first call and caches it in mAdapter; the adapter binds
 * four text fields of each HomeNewsBean into a problem_item row. isNeedLoadMore returns false, so
 * the single response is the whole list.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.base.BaseListActivity;
import com.dalsarix.mzcrgk.entity.home.HomeNewsBean;
import com.dalsarix.mzcrgk.utls.HttpManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.taltevan.http.HttpCallback;
import com.taltevan.http.RxTransformers;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 常见问题
 */
public class ProblemAct extends BaseListActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getResViewId() {
        return R.layout.base_list_act;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        imgFinish.setOnClickListener(v -> finish());
        tvTitle.setText("常见问题");
        // Loading starts as soon as the views are set up, with no lazy trigger.
        getListData();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Cached in the inherited mAdapter, so repeated calls return the same adapter instance.
        if (mAdapter == null) {
            mAdapter = new BaseQuickAdapter<HomeNewsBean, QuickViewHolder>() {
                @Override
                public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable HomeNewsBean item) {
                    // These ids are resolved inside the row view. This tv_title is therefore the
                    // item's title, not the toolbar tvTitle bound from base_list_act.
                    holder.setText(R.id.tv_title, item.getTitle());
                    holder.setText(R.id.tv_content, item.getFtitle());
                    holder.setText(R.id.rtv_tag, item.getServiceTitle());
                    holder.setText(R.id.tv_time, item.getTime());
                }

                @NonNull
                @Override
                public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                    return new QuickViewHolder(R.layout.problem_item, parent);
                }
            };
        }
        return mAdapter;
    }

    @Override
    public boolean isNeedLoadMore() {
        return false;
    }

    @Override
    public void getListData() {
        // Uses the no-argument defaultTransformer, unlike the school request, which passes
        // AppConstants.SUCCESS_CODE.
        addSubscribe(HttpManager.getHomeApi().getHomeProblemList()
                .compose(RxTransformers.defaultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<List<HomeNewsBean>>() {
                    @Override
                    public void onFail(String errorMsg, int errorCode, boolean isNetError) {
                        // Both outcomes go to the base class handlers, passing the network-error
                        // flag through unchanged.
                        dataFailure(errorMsg, errorCode, isNetError);
                    }

                    @Override
                    public void onSuccess(@NonNull List<HomeNewsBean> data) {
                        dataSuccess(data);
                    }
                }));
    }
}
