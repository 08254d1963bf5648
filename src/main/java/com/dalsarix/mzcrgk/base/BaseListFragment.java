/*
 * Fragment counterpart of the list activity: the same mPage paging, swipe refresh and load-more
 * footer, with the subclass supplying getAdapter, getListData and initData. Unlike the activity,
 * it sets the footer to NotLoading(false) before attaching the adapter. It also keeps the refresh
 * indicator's default colors and treats only code 104 as an empty result on failure. initView
 * wires the list and the refresh gesture, then hands over to initData.
 */
package com.dalsarix.mzcrgk.base;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.QuickAdapterHelper;
import com.chad.library.adapter.base.loadState.LoadState;
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;
import com.taltevan.common.ResumeLazyFragment;
import com.taltevan.utils.EmptyUtils;
import com.dalsarix.mzcrgk.R;

import java.util.List;

public abstract class BaseListFragment extends ResumeLazyFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout srLayout;

    protected BaseQuickAdapter mAdapter;
    /**
     * Page state: 1 means the next result replaces the list and higher values are appended;
     * dataSuccess advances it and refreshList resets it.
     */
    protected int mPage = 1;
    protected QuickAdapterHelper mHelper;

    public abstract BaseQuickAdapter getAdapter();

    public abstract void getListData();

    public abstract void initData();

    public boolean isNeedLoadMore() {
        return true;
    }

    public boolean isNeedRefresh() {
        return true;
    }

    // recycleView初始化
    private void initRecycleView() {
        mAdapter = getAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Both a load-more trigger and a retry tap call getListData again with the current mPage.
        mHelper = new QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {

            @Override
            public void onLoad() {
                getListData();
            }

            @Override
            public void onFailRetry() {
                getListData();
            }

            @Override
            public boolean isAllowLoading() {
                return true;
            }
        }).build();
        // Opens pagination before any data arrives; dataSuccess and refreshList overwrite this
        // state later.
        mHelper.setTrailingLoadState(new LoadState.NotLoading(false));
        rvList.setAdapter(mHelper.getAdapter());
    }


    // 刷新动画初始化
    private void initRefresh() {
        srLayout.setEnabled(isNeedRefresh());
        srLayout.setOnRefreshListener(() -> refreshList(false));
    }

    /**
     * 获取列表数据成功
     */
    public <T> void dataSuccess(List<T> dataList) {
        srLayout.setRefreshing(false);
        if (mPage == 1) {
            // An empty first page shows a toast and clears the items shown before; mPage still
            // advances.
            if (EmptyUtils.isEmpty(dataList)) {
                showToast("暂无数据");
                mAdapter.submitList(null);
            } else {
                mAdapter.submitList(dataList);
            }
        } else {
            mAdapter.addAll(dataList);
        }
        mHelper.setTrailingLoadState(isNeedLoadMore() ? new LoadState.NotLoading(false) : new LoadState.NotLoading(true));
        // A failed load leaves mPage unchanged, so a retry requests the same page.
        mPage++;
    }

    /**
     * 获取列表数据失败 fail 信息 code 状态码
     */
    public void dataFailure(String fail, int code, boolean isNetworkError) {
        srLayout.setRefreshing(false);
        if (mPage == 1) {
            // 列表在首页加载失败
            if (isNetworkError) {
                showToast("网络异常");
            } else {
                // Only the code decides here; a message of 暂无数据 with another code is shown as an
                // interface error.
                if (code == 104) {
                    showToast("暂无数据");
                    mAdapter.submitList(null);
                } else {
                    showToast("接口异常");
                    showToast(fail);
                }
            }
        } else {
            // 处理加载更多的失败结果 104为无更多数据 其他状态为接口错误
            if (code == 104) {
                mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
            } else {
                // The Error state gives the footer a retry that reaches onFailRetry.
                mHelper.setTrailingLoadState(new LoadState.Error(new Exception(fail)));
                showToast(fail);
            }
        }
    }

    public void refreshList(boolean isLoadMoreSuccess) {
        mPage = 1;
        // Uses the same NotLoading(true) state that dataSuccess sets when load-more is not wanted.
        mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
        // With mPage back at 1, the reply replaces the list instead of being appended.
        getListData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Order matters: initData may start a load whose result uses mAdapter and mHelper, so they
        // are built first.
        initRecycleView();
        initRefresh();
        initData();
    }
}
