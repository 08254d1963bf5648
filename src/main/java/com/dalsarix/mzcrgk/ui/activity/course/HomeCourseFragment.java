/*
 * The course home tab. Its lazy load requests the course categories and the user's learning
 * record. The categories build a ViewPager2 with one HomeCourseChildFragment per category and a
 * horizontal row of tab titles; tab taps and page swipes keep the selected tab in step. The
 * learning record fills the study statistics, or zeros for a guest, and is fetched again when a
 * HomeMessageEvent of type 10 arrives over EventBus. The menu buttons open other screens, three of
 * them through loginStart.
 */
package com.dalsarix.mzcrgk.ui.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltevan.common.BaseFragment;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.course.CourseTypeBean;
import com.dalsarix.mzcrgk.entity.event.HomeMessageEvent;
import com.dalsarix.mzcrgk.entity.mine.UserLearningRecordBean;
import com.dalsarix.mzcrgk.ui.activity.mine.MineCourseAct;
import com.dalsarix.mzcrgk.ui.activity.mine.OpenVipAct;
import com.dalsarix.mzcrgk.ui.activity.sign.SignAct;
import com.dalsarix.mzcrgk.ui.adapter.CommonViewPager2Adapter;
import com.dalsarix.mzcrgk.ui.adapter.CourseTableAdapter;
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import org.greenrobot.eventbus.Subscribe;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.taltevan.http.HttpCallback;
import com.taltevan.http.RxTransformers;

import com.taltevan.utils.ToastUtils;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class HomeCourseFragment extends BaseFragment {


    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.vp_course)
    ViewPager2 vpCourse;
    @BindView(R.id.rtv_service)
    RTextView rtvService;

    /**
     * tabNames and fragments run in parallel: index i in both comes from the same CourseTypeBean.
     * Both are rebuilt on each successful category fetch.
     */
    private List<String> tabNames;
    private List<Fragment> fragments;
    @BindView(R.id.img_top_study)
    ImageView imgTopStudy;
    @BindView(R.id.tv_study_number)
    TextView tvStudyNumber;
    @BindView(R.id.tv_study_all_time)
    TextView tvStudyAllTime;
    @BindView(R.id.tv_study_time)
    TextView tvStudyTime;
    @BindView(R.id.tv_study_course_sum)
    TextView tvStudyCourseSum;

    @Override
    public int getLayoutResId() {
        return R.layout.home_course_fragment;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    /**
     * The two requests are independent, and their responses may arrive in either order.
     */
    @Override
    public void lazyLoad() {
        super.lazyLoad();
        getCourseTypeList();
        getUserLearningRecord();
    }

    /**
     * 获取课程类型
     */
    private void getCourseTypeList() {
        addSubscribe(HttpManager.getCourseApi().getCourseTypeList()
                .compose(RxTransformers.defaultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<List<CourseTypeBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<CourseTypeBean> bean) {
                        initTabAndVp(bean);
                    }

                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        // On failure only the message is shown, so the pager and the tab row stay
                        // without adapters.
                        ToastUtils.show(msg);
                    }
                }));
    }

    /**
     * 获取用户当前的学习记录
     */
    private void getUserLearningRecord() {

        // A guest gets "0" in three statistics without any request. The user count text is left as
        // it is.
        if (!HaoOuBaUtils.isLogin()) {
            tvStudyAllTime.setText("0");
            tvStudyTime.setText("0");
            tvStudyCourseSum.setText("0");
        } else {
            addSubscribe(HttpManager.getCourseApi().getUserLearningRecord(MMKVUtils.getInstance().getUserId())
                    .compose(RxTransformers.defaultTransformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new HttpCallback<UserLearningRecordBean>() {
                        @Override
                        public void onSuccess(@NonNull UserLearningRecordBean bean) {
                            // 学习总时长
                            tvStudyAllTime.setText(bean.getDuration());
                            // 已视时长
                            tvStudyTime.setText(bean.getVideoCount());
                            // 已学课程数量
                            tvStudyCourseSum.setText(bean.getItemCount());
                            // 用户数量
                            int usersum = Integer.parseInt(bean.getUserCount()) * 125;
                            // The shown user count is the server count times 125, for example "8"
                            // gives 1000. getUserCount must hold an integer string, or parseInt
                            // throws.
                            tvStudyNumber.setText(String.valueOf(usersum));
                        }

                        // On failure the texts keep their previous values.
                        @Override
                        public void onFail(String msg, int code, boolean isNetError) {
                        }
                    }));
        }
    }

    /**
     * For example, categories A (id "1") and B (id "2") give the tabs "A" and "B" and two child
     * pages created with type "1" and "2".
     */
    private void initTabAndVp(List<CourseTypeBean> bean) {
        //初始化tab和vp
        tabNames = new ArrayList<>();
        fragments = new ArrayList<>();
        for (CourseTypeBean typeBean : bean) {
            tabNames.add(typeBean.getTitle());
            fragments.add(HomeCourseChildFragment.newInstance(typeBean.getId()));
        }
        // The adapter receives this fragment, so the pages are hosted as its children.
        CommonViewPager2Adapter commonViewPagerFragmentAdapter = new CommonViewPager2Adapter(this, fragments);
        vpCourse.setAdapter(commonViewPagerFragmentAdapter);

        // 不可纵向滚动的 manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvType.setLayoutManager(linearLayoutManager);

        CourseTableAdapter courseTypeAdapter = new CourseTableAdapter(tabNames);
        rvType.setAdapter(courseTypeAdapter);
        // A tap moves the pager and highlights the tab. onPageSelected then sets the same
        // highlight again.
        courseTypeAdapter.setOnItemClickListener((adapter, view, position) -> {

            vpCourse.setCurrentItem(position);
            courseTypeAdapter.setSelectPostion(position);

        });
        // This callback keeps the highlight correct when the user swipes pages instead of tapping
        // tabs. It is registered again on each call of initTabAndVp.
        vpCourse.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                courseTypeAdapter.setSelectPostion(position);

            }
        });
    }

    /**
     * rtv_service opens SignAct directly, with no login check. Course, materials and VIP go
     * through loginStart, and the QR entry calls jumpWechatService.
     */
    @OnClick({R.id.rtv_service, R.id.tv_menu_course, R.id.tv_menu_examination, R.id.tv_menu_vip, R.id.tv_menu_qr})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_service:
                startActivity(new Intent(mContext, SignAct.class));
                break;
            case R.id.tv_menu_course: //我的课程
                HaoOuBaUtils.loginStart(mContext, MineCourseAct.class);
                break;
            case R.id.tv_menu_examination: //密押资料
                HaoOuBaUtils.loginStart(mContext, ExaminationDataAct.class);
                break;
            case R.id.tv_menu_qr: //联系二维码
                HaoOuBaUtils.jumpWechatService(mContext);
                break;
            case R.id.tv_menu_vip: //开通VIP
                HaoOuBaUtils.loginStart(mContext, OpenVipAct.class);
                break;
            default:
                break;
        }

    }

    /**
     * This handler is delivered on the main thread because it updates views. Only event type 10
     * triggers a new fetch; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeMessageEvent homeMessageEvent) {
        switch (homeMessageEvent.getEventType()) {
            case 10:
                //更新 学习记录
                getUserLearningRecord();
                break;
        }
    }
}
