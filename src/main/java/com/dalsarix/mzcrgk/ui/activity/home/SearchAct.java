/*
 * Runs a keyword search over news items and shows the results in a vertical list. A loading area
 * switches between the loading, result, empty and error states. Screen start, the search button,
 * the keyboard search action and the reload hook all call searchNewsData, which reads the trimmed
 * keyword at call time. Each request is registered with the base activity through addSubscribe.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.home.HomeNewsBean;
import com.dalsarix.mzcrgk.ui.adapter.HomeNewsAdapter;
import com.dalsarix.mzcrgk.utls.HttpManager;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;

import com.taltevan.http.HttpCallback;
import com.taltevan.http.RxTransformers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.taltevan.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchAct extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;

    private BaseQuickAdapter<HomeNewsBean, QuickViewHolder> mAdapter;

    @Override
    public int getResViewId() {
        return R.layout.search_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        setLoadSirView(llLoading);
        tvSearch.setOnClickListener(view -> searchNewsData());
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchNewsData();
                return true;
            }
            return false;
        });
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty. Each successful response replaces the whole list.
        mAdapter = new HomeNewsAdapter(new ArrayList<>(), mContext);
        rvList.setAdapter(mAdapter);
        // Runs one search on open, using the box's initial text as the keyword.
        searchNewsData();
    }

    @Override
    public void onReload() {
        super.onReload();
        searchNewsData();
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }


    private void searchNewsData() {
        showLoadingView();
        addSubscribe(HttpManager.getHomeApi().searchNewsData(etSearch.getText().toString().trim())
                .compose(RxTransformers.defaultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<List<HomeNewsBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<HomeNewsBean> bean) {
                        // The list is submitted before the empty check, so an empty result also
                        // clears earlier items.
                        mAdapter.submitList(bean);
                        if(EmptyUtils.isEmpty(bean)){
                            showEmptyView();
                        }else{
                            showSuccess();
                        }
                    }


                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        // Shows the failure message, then the error state, from which onReload can
                        // retry.
                        showToast(msg);
                        showErrorView();
                    }
                }));
    }


}
