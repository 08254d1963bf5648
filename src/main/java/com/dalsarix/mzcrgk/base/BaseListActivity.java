/*
 * Base activity for a paged list with pull-to-refresh and a load-more footer: a subclass supplies
 * the adapter and a getListData request, then reports back through dataSuccess or dataFailure.
 * mPage is the shared state across these calls. On page 1 the result replaces the list, and on any
 * later page it is appended. Success advances mPage, failure leaves it unchanged, and refreshList
 * resets it to 1. The footer's load and retry callbacks and the swipe gesture all end in
 * getListData, and initData wires the views before calling the subclass's initView.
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
import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.taltevan.utils.EmptyUtils;
import com.dalsarix.mzcrgk.R;

import java.util.List;

public abstract class BaseListActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout srLayout;

    protected BaseQuickAdapter mAdapter;
    /**
     * Starts at 1 and stays one past the last page that loaded; for example, after two successful
     * loads it is 3, so the next result is appended rather than replacing the list.
     */
    protected int mPage = 1;
    protected QuickAdapterHelper mHelper;

    public abstract BaseQuickAdapter getAdapter();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void getListData();

    /**
     * Returning false makes every successful load set the footer to NotLoading(true), which marks
     * the end of pagination.
     */
    public boolean isNeedLoadMore() {
        return true;
    }

    /**
     * Controls only whether the swipe gesture is enabled; refreshList can still be called
     * directly.
     */
    public boolean isNeedRefresh() {
        return true;
    }

    // recycleView初始化
    private void initRecycleView() {
        mAdapter = getAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Wraps mAdapter with a trailing load-state footer; both a load-more trigger and a tap on
        // retry after an error call getListData with the current mPage, and isAllowLoading never
        // blocks it.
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
        // The helper's combined adapter is attached rather than mAdapter itself, otherwise the
        // footer would not appear and onLoad would never fire.
        rvList.setAdapter(mHelper.getAdapter());
    }


    // 刷新动画初始化
    private void initRefresh() {
        srLayout.setEnabled(isNeedRefresh());
        srLayout.setColorSchemeColors(getColor(2131034155));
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
        // Passes NotLoading(false) when load-more is wanted and NotLoading(true) otherwise.
        mHelper.setTrailingLoadState(isNeedLoadMore() ? new LoadState.NotLoading(false) : new LoadState.NotLoading(true));
        // Advancing only on success means a failed page keeps its number, so onFailRetry asks for
        // the same page again.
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
                // Code 104 or that exact message counts as an empty result rather than an
                // interface error.
                if (code == 104 || fail.equals("暂无数据")) {
                    showToast("暂无数据");
                    mAdapter.submitList(null);
                } else {
                    showToast("接口异常");
                    showToast(fail);
                }
            }
        } else {
            // 处理加载更多的失败结果 104为无更多数据 其他状态为接口错误
            if (code == 104 || fail.equals("暂无数据")) {
                mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
            } else {
                // The Error state makes the footer offer a retry, which goes back through
                // onFailRetry to getListData with the unchanged mPage.
                mHelper.setTrailingLoadState(new LoadState.Error(new Exception(fail)));
                showToast(fail);
            }
        }
    }

    public void refreshList(boolean isLoadMoreSuccess) {
        mPage = 1;
        // Uses the same NotLoading(true) state that dataSuccess sets when load-more is not wanted, until
        // the reload's result arrives.
        mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
        // Because mPage is 1 again, the reply replaces the whole list in dataSuccess instead of
        // being appended.
        getListData();
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initRecycleView must run before initView, since a subclass that loads data there reaches
        // dataSuccess, which needs mAdapter and mHelper.
        initLightStatus();
        initRecycleView();
        initRefresh();
        initView(savedInstanceState);
    }
}
