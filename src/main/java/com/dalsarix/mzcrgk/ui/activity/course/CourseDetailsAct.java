/*
 * Course detail screen. It reads the course passed in the intent under "INTENT_OBJECT", asks the
 * server for the full details for the current user, and then builds two tabs, details and
 * catalogue, over a ViewPager2. On success the pages use the server's course, and the purchase
 * state is true only when isbuy equals "1". On failure they fall back to the intent's course and
 * treat it as not bought. The buy button forwards the intent's course to the confirm-order screen,
 * and the service link opens WeChat support through a helper.
 */
package com.dalsarix.mzcrgk.ui.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.course.CourseBean;
import com.dalsarix.mzcrgk.ui.adapter.CommonViewPager2Adapter;
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import com.taltevan.http.HttpCallback;
import com.taltevan.common.AppConstants;
import com.taltevan.http.RxTransformers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailsAct extends BaseActivity {

    @BindView(R.id.tab_course)
    TabLayout tabCourse;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rtv_buy)
    RTextView rtvBuy;

    @BindView(R.id.vp_course)
    ViewPager2 vpCourse;

    /**
     * Tab titles indexed by page position; they must stay in the same order as fragments.
     */
    private List<String>       tabNames;
    private List<Fragment> fragments;

    /**
     * Set in initData before the request is made. getCourseData dereferences it immediately, so
     * the intent must carry this extra.
     */
    private CourseBean mIntentCourseInfo;


    private void getCourseData() {
        // Results are observed on the main thread because both callbacks build views and show
        // toasts.
        addSubscribe(HttpManager.getCourseApi().getCourseDetails(mIntentCourseInfo.getId(), MMKVUtils.getInstance().getUserId())
                .compose(RxTransformers.defaultTransformer(AppConstants.SUCCESS_CODE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<CourseBean>() {
                    @Override
                    public void onSuccess(@NonNull CourseBean result) {
                        // Using "1".equals means a null or any other isbuy value counts as not
                        // bought, which locks the catalogue tab.
                        initTabAndVp(result, "1".equals(result.getIsbuy()));
                    }

                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        showToast(msg);
                        // Pages are still built from the intent's data so the screen is not left
                        // empty. Purchase is assumed false, so videos stay locked.
                        initTabAndVp(mIntentCourseInfo, false);
                    }
                }));
    }


    /**
     * Runs once per response and replaces both lists and the adapter on each call.
     */
    private void initTabAndVp(CourseBean courseBean, boolean isBuyCourse) {
        tabNames  = new ArrayList<>();
        fragments = new ArrayList<>();
        tabNames.add("详情");
        tabNames.add("目录");

        fragments.add(CourseDetailsFragment.newInstance(courseBean));
        // The catalogue page gets only the course id and the purchase flag, and fetches its own
        // video list.
        fragments.add(CourseDetailsVideoFragment.newInstance(courseBean.getId(), isBuyCourse));

        CommonViewPager2Adapter adapter = new CommonViewPager2Adapter(this, fragments);
        vpCourse.setAdapter(adapter);
        // Each tab's text is read from tabNames at the page position: position 0 shows "详情" and
        // position 1 shows "目录".
        new TabLayoutMediator(tabCourse, vpCourse, (tab, position) -> tab.setText(tabNames.get(position))).attach();
    }


    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int getResViewId() {
        return R.layout.course_details_act;
    }

    @Override
    public void initData(Bundle bundle) {
        initLightStatus();
        mIntentCourseInfo = (CourseBean) getIntent().getSerializableExtra("INTENT_OBJECT");
        initView();
        // The title is set before the request so it appears while the data loads.
        getCourseData();
    }

    private void initView() {
        tvTitle.setText("课程详情");
    }

    @OnClick({R.id.img_finish, R.id.rtv_buy, R.id.tv_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.rtv_buy:
                // The course from the intent is forwarded, not the server response.
                startActivity(new Intent(mContext, CourseConfirmOrderAct.class).putExtra("INTENT_OBJECT", mIntentCourseInfo));
                break;
            case R.id.tv_service:
                HaoOuBaUtils.jumpWechatService(mContext);
                break;
        }
    }
}
