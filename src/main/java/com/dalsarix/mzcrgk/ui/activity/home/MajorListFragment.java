/*
 * Lists every major of one school. newInstance stores the school id, initView reads it and
 * attaches a SearchMajorAdapter, and both the first lazy load and onReload call getMajorList. That
 * request fills the adapter and shows the success state, or shows the empty state.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevan.common.ResumeLazyFragment;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.home.MajorListBean;
import com.dalsarix.mzcrgk.ui.adapter.SearchMajorAdapter;
import com.dalsarix.mzcrgk.utls.HttpManager;

import androidx.annotation.NonNull;

import io.reactivex.schedulers.Schedulers;

import com.taltevan.http.HttpCallback;
import com.taltevan.common.AppConstants;
import com.taltevan.http.RxTransformers;

import com.taltevan.utils.EmptyUtils;

/**
 * 专业列表 Fragment
 */
public class MajorListFragment extends ResumeLazyFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;

    private BaseQuickAdapter mAdapter;
    private String schoolId;

    public static MajorListFragment newInstance(String schoolId) {
        MajorListFragment fragment = new MajorListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("schoolId", schoolId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.defalut_list_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Falls back to "17" when the key is absent or its value is null, so newInstance(null)
        // still requests with that id.
        schoolId = getArguments().getString("schoolId", "17");

        setLoadSirView(llLoading);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new SearchMajorAdapter();

        rvList.setAdapter(mAdapter);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        getMajorList();
    }

    @Override
    public void onReload() {
        super.onReload();
        getMajorList();
    }

    /**
     * 获取指定院校 所有专业
     */
    private void getMajorList() {
        // Each call adds a new subscription; a reload replaces the adapter's items through
        // submitList when the new list arrives.
        addSubscribe(HttpManager.getHomeApi()
                .getMajorList(schoolId)
                .compose(RxTransformers.defaultTransformer(AppConstants.SUCCESS_CODE))
                .subscribeOn(Schedulers.io())
                .subscribeWith(new HttpCallback<MajorListBean>() {
                    @Override
                    public void onSuccess(@NonNull MajorListBean bean) {
                        // A null or empty list shows the empty state without calling submitList,
                        // so rows from an earlier load stay in the adapter.
                        if (!EmptyUtils.isEmpty(bean.getList())) {
                            mAdapter.submitList(bean.getList());
                            showSuccess();
                        } else {
                            showEmptyView();
                        }
                    }

                    @Override
                    public void onFail(String errorMsg, int status, boolean isNetError) {
                        // Failures of any kind, network or server, also end in the empty state.
                        showEmptyView();
                    }
                }));
    }
}
