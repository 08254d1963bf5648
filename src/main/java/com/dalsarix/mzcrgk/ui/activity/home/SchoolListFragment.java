/*
 * Lists the schools offering a given major, fetched from the server when the page lazily loads and
 * again on reload. initView reads the major id, hands over the loading area and creates the
 * adapter. getSchoolList then either submits the returned list or switches to the empty view. A
 * failed request and an empty result look the same to the user.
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
import com.dalsarix.mzcrgk.entity.home.HomeSchoolBean;
import com.dalsarix.mzcrgk.ui.adapter.SearchSchoolAdapter;
import com.dalsarix.mzcrgk.utls.HttpManager;

import com.taltevan.http.HttpCallback;
import com.taltevan.common.AppConstants;
import com.taltevan.http.RxTransformers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.taltevan.utils.EmptyUtils;

import java.util.List;

public class SchoolListFragment extends ResumeLazyFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    /**
     * Created in initView, which has to run before lazyLoad or onReload calls getSchoolList,
     * because onSuccess submits into it.
     */
    private BaseQuickAdapter mAdapter;
    private String majorId;

    /**
     * Each call starts a new request registered through addSubscribe; results arrive on the main
     * thread, where the adapter and the state views are touched.
     */
    private void getSchoolList() {
        addSubscribe(HttpManager.getHomeApi()
                .getSchoolList(majorId)
                .compose(RxTransformers.defaultTransformer(AppConstants.SUCCESS_CODE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<List<HomeSchoolBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<HomeSchoolBean> list) {
                        // A null or empty list shows the empty view and leaves the adapter's
                        // earlier items as they were.
                        if (EmptyUtils.isEmpty(list)) {
                            showEmptyView();
                            return;
                        }
                        mAdapter.submitList(list);
                        showSuccess();
                    }

                    @Override
                    public void onFail(String errorMsg, int errorCode, boolean isNetworkError) {
                        // The message, code and network flag are ignored; any failure shows the
                        // empty view.
                        showEmptyView();
                    }
                }));
    }

    public static SchoolListFragment newInstance(String majorId) {
        SchoolListFragment fragment = new SchoolListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("majorId", majorId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.defalut_list_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Bundle.getString with a default returns "1" when the key is absent or holds null, so
        // newInstance(null) requests major "1".
        majorId = getArguments().getString("majorId", "1");
        setLoadSirView(llLoading);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SearchSchoolAdapter();
        rvList.setAdapter(mAdapter);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        getSchoolList();
    }

    @Override
    public void onReload() {
        // Repeats the same request for the same majorId.
        super.onReload();
        getSchoolList();
    }


}
