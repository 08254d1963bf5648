/*
 * One course category's list page. It is created through newInstance, which stores the category
 * id, and it gives BaseListFragment its layout, a CourseAdapter and getListData. getListData
 * fetches that category's courses and passes the result to dataSuccess or dataFailure. Refresh and
 * load-more are switched off, so the list comes from a single request. A tap on a course opens
 * CourseDetailsAct with that course, but only for a logged-in user.
 */
package com.dalsarix.mzcrgk.ui.activity.course;

import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.base.BaseListFragment;
import com.dalsarix.mzcrgk.entity.course.CourseBean;
import com.dalsarix.mzcrgk.ui.adapter.CourseAdapter;
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;
import com.dalsarix.mzcrgk.utls.HttpManager;

import androidx.annotation.NonNull;

import java.util.List;

import com.taltevan.http.HttpCallback;
import com.taltevan.http.RxTransformers;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 功能/用途: 课程主页的子页面
 */
public class HomeCourseChildFragment extends BaseListFragment {
    private CourseAdapter mCourseAdapter;


    /**
     * The id is stored under "type" and read back in getListData. A fragment built with the plain
     * constructor has no arguments there, so getArguments returns null.
     */
    public static HomeCourseChildFragment newInstance(String id) {
        HomeCourseChildFragment fragment = new HomeCourseChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.all_course_fragment;
    }

    @Override
    public boolean isNeedRefresh() {
        return false;
    }

    @Override
    public boolean isNeedLoadMore() {
        return false;
    }

    /**
     * A new adapter is stored in mCourseAdapter on each call. The click listener reads that field
     * when it fires and takes the clicked course from it by position.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        mCourseAdapter = new CourseAdapter();
        mCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The detail screen opens only when this check passes; otherwise the tap does nothing
            // here.
            if(HaoOuBaUtils.isLogin(mContext)){
                startActivity(new Intent(mContext,CourseDetailsAct.class).putExtra("INTENT_OBJECT",mCourseAdapter.getItem(position)));
            }
        });
        return mCourseAdapter;
    }

    @Override
    public void getListData() {
        // The category id comes from the arguments set in newInstance.
        String id = getArguments().getString("type");
        addSubscribe(HttpManager.getCourseApi().getCourseList(id)
                .compose(RxTransformers.defaultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<List<CourseBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<CourseBean> bean) {
                        // Success and failure go to BaseListFragment's handlers, which fill the
                        // list or report the error.
                        dataSuccess(bean);
                    }

                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        dataFailure(msg, code, isNetError);
                    }
                }));
    }
}
