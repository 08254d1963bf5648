/*
 * Shows a vertical list of courses fetched from the course API in a lazily loaded fragment.
 * lazyLoad and onReload each send the request, whose result either fills the adapter or switches
 * the llLoading area to the empty or error state. A tapped row goes to the course detail screen.
 */
package com.dalsarix.mzcrgk.ui.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevan.common.ResumeLazyFragment;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.course.CourseBean;
import com.dalsarix.mzcrgk.ui.adapter.CourseAdapter;
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;
import com.dalsarix.mzcrgk.utls.HttpManager;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.taltevan.http.HttpCallback;
import com.taltevan.http.RxTransformers;

import com.taltevan.utils.EmptyUtils;

import java.util.List;

/**
 * 证书课程
 */
public class AllCourseFragment extends ResumeLazyFragment {

    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    /**
     * 列表适配器
     */
    private BaseQuickAdapter<CourseBean, QuickViewHolder> mCourseAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.all_course_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Set before any request is sent, since the callbacks below switch this area between
        // success, empty and error.
        this.setLoadSirView(llLoading);
        initRv();
    }

    /**
     * 初始化recycelrview
     */
    private void initRv() {
        rvCourse.setLayoutManager(new LinearLayoutManager(mContext));
        mCourseAdapter = new CourseAdapter();
        rvCourse.setAdapter(mCourseAdapter);
        // A logged-out user's tap opens LoginAct instead. The chosen CourseBean is passed under
        // "INTENT_OBJECT", and CourseDetailsAct reads that key with getSerializableExtra.
        mCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // When isLogin returns false, this listener starts nothing itself.
            if (HaoOuBaUtils.isLogin(mContext)) {
                startActivity(new Intent(mContext, CourseDetailsAct.class)
                        .putExtra("INTENT_OBJECT", mCourseAdapter.getItem(position)));
            }
        });
    }

    /**
     * 获取数据
     */
    private void getCourseData() {
        // addSubscribe hands the subscription to the base class; results come back on the main
        // thread because the callbacks update views.
        addSubscribe(HttpManager.getCourseApi().getCourseList()
                .compose(RxTransformers.defaultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<List<CourseBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<CourseBean> courseBeans) {
                        // An empty result shows the empty view but leaves the adapter's previous
                        // rows in place.
                        if (EmptyUtils.isEmpty(courseBeans)) {
                            showEmptyView();
                        } else {
                            mCourseAdapter.submitList(courseBeans);
                            showSuccess();
                        }
                    }

                    @Override
                    public void onFail(String errorMsg, int code, boolean isNetError) {
                        // Shows the server or network message, then the error view; onReload sends
                        // the same request again.
                        showToast(errorMsg);
                        showErrorView();
                    }
                }));
    }

    /**
     * 懒加载
     */
    @Override
    public void lazyLoad() {
        // Each lazy load or reload sends a new request; submitList replaces the rows rather than
        // appending.
        super.lazyLoad();
        getCourseData();
    }

    @Override
    public void onReload() {
        super.onReload();
        getCourseData();
    }
}
