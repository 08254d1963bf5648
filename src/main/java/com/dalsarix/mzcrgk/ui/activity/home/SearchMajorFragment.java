/*
 * Shows major search results for the current keyword and selected province in a list inside a
 * loading-state area. The keyword lives in mKeyWord and changes only through event 400. Each such
 * event, and the base class's lazyLoad call, sends a new request, which reads the province id from
 * MMKV when it is built. A failed request and an empty result both end in the empty view.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevan.common.ResumeLazyFragment;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.event.MessageEvent;
import com.dalsarix.mzcrgk.entity.home.MajorListBean;
import com.dalsarix.mzcrgk.ui.adapter.SearchMajorAdapter;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.taltevan.http.HttpCallback;
import com.taltevan.common.AppConstants;
import com.taltevan.http.RxTransformers;

import com.taltevan.utils.EmptyUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchMajorFragment extends ResumeLazyFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;

    private BaseQuickAdapter mAdapter;

    /**
     * Empty until the first event 400, so a load before any search queries with an empty keyword.
     */
    private String mKeyWord="";



    @Override
    public int getLayoutResId() {
        return R.layout.defalut_list_fragment;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setLoadSirView(llLoading);
        initRv();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        getSearchMajorData();
    }



    private void initRv() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SearchMajorAdapter();
        rvList.setAdapter(mAdapter);
    }



    private void getSearchMajorData() {
        // The province id is read on each call, so a province change takes effect with the next
        // request.
        addSubscribe(HttpManager.getHomeApi().getSearchMajorList(mKeyWord, MMKVUtils.getInstance().getSelectProvince().getId())
                .compose(RxTransformers.defaultTransformer(AppConstants.SUCCESS_CODE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<MajorListBean>() {

                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        // Network and server failures are shown the same way as no results.
                        showEmptyView();
                    }

                    @Override
                    public void onSuccess(@NonNull MajorListBean bean) {
                        // Only a non-empty list is submitted. On an empty result the adapter keeps
                        // its earlier items behind the empty view.
                        if(!EmptyUtils.isEmpty(bean.getList())){
                            mAdapter.submitList(bean.getList());
                            showSuccess();
                        }else{
                            showEmptyView();
                        }

                    }
                }));
    }

    // Event 400: the search keyword changed
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        if (messageEvent.getEventType() == 400) {
            // Stores the keyword before requesting, so a later lazyLoad repeats this search.
            mKeyWord=messageEvent.getEventStringValue();
            getSearchMajorData();
        }
    }

}
