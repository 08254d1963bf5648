package com.dalsarix.mzcrgk.base;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevan.common.d_2;
import com.dalsarix.mzcrgk.R;

import j4.a_2;

import java.util.List;

import l4.g_2;

import n6.c_2;

public abstract class BaseListFragment extends d_2 {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout srLayout;

    protected BaseQuickAdapter mAdapter;
    protected int mPage = 1;
    protected com.chad.library.adapter.base.d_2 mHelper;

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
        // Both loading and retrying call getListData, which requests page mPage.
        mHelper = new com.chad.library.adapter.base.d_2.c_2(mAdapter).e(new g_2.a_2() {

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
        }).a();
        // Sets the starting load state before the wrapped adapter is attached.
        mHelper.q(new a_2.d_2(false));
        rvList.setAdapter(mHelper.g());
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
            if (c_2.q(dataList)) {
                showToast("暂无数据");
                mAdapter.submitList(null);
            } else {
                mAdapter.submitList(dataList);
            }
        } else {
            mAdapter.addAll(dataList);
        }
        mHelper.q(isNeedLoadMore() ? new a_2.d_2(false) : new a_2.d_2(true));
        mPage++;
    }

    /**
     * 获取列表数据失败 fail 信息 code 状态码
     */
    public void dataFailure(String fail, int code, boolean isNetworkError) {
        // Stops the spinner before any outcome is handled.
        srLayout.setRefreshing(false);
        if (mPage == 1) {
            // 列表在首页加载失败
            if (isNetworkError) {
                showToast("网络异常");
            } else {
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
                mHelper.q(new a_2.d_2(true));
            } else {
                mHelper.q(new a_2.a_3(new Exception(fail)));
                showToast(fail);
            }
        }
    }

    public void refreshList(boolean isLoadMoreSuccess) {
        mPage = 1;
        // Uses the same d_2(true) state that dataSuccess sets when load-more is not wanted.
        mHelper.q(new a_2.d_2(true));
        getListData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // initData runs last, after the helper and refresh listener exist, because it may trigger
        // a load.
        initRecycleView();
        initRefresh();
        initData();
    }
}
