/*
 * Hosts the app's five main pages in a ViewPager2 that changes only through the bottom RadioGroup,
 * because swiping is turned off. initData locks portrait orientation and shows or hides the login
 * overlay on the bottom menu. It then builds the pages and the bottom menu. Checking a radio
 * button, whether by hand or from a HomeMessageEvent, runs one listener that moves the pager and
 * toggles the two floating buttons. Event type 10 re-runs the overlay check, so the overlay
 * follows changes in login state.
 */
package com.dalsarix.mzcrgk.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.event.HomeMessageEvent;
import com.dalsarix.mzcrgk.ui.activity.course.CourseFragment;
import com.dalsarix.mzcrgk.ui.activity.home.HomeFragment;
import com.dalsarix.mzcrgk.ui.activity.mine.MineFragment;
import com.dalsarix.mzcrgk.ui.activity.question.QuestionBankFragment;
import com.dalsarix.mzcrgk.ui.activity.sign.SignFragment;
import com.dalsarix.mzcrgk.ui.adapter.HomePagerAdapter;
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainAct extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    @BindView(R.id.rg_bottom)
    RadioGroup rgBottom;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_course)
    RadioButton rbCourse;
    @BindView(R.id.rb_sign)
    RadioButton rbSign;
    @BindView(R.id.rb_question)
    RadioButton rbQuestion;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.img_service)
    ImageView imgService;
    @BindView(R.id.img_quetions_get)
    ImageView imgQuetionsGet;
    @BindView(R.id.ll_bottom_menu_login_check)
    LinearLayout llBottomMenuLoginCheck;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int getResViewId() {
        return R.layout.main_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTransparencyStatus();
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        startBottomMenuLoginCheck();
        initViewPagerAndMenu();
    }

    @Override
    public boolean isRegisterEventBus() {
        // Returning true opts this activity in to EventBus registration, which onEvent depends on
        // to receive HomeMessageEvent posts.
        return true;
    }


    // 底部菜单登录校验
    private void startBottomMenuLoginCheck() {
        // Visible only while HaoOuBaUtils.isLogin() reports no login. GONE removes it from layout
        // entirely once logged in.
        llBottomMenuLoginCheck.setVisibility(HaoOuBaUtils.isLogin() ? View.GONE : View.VISIBLE);
    }

    // 初始化viewPager及底部菜单的点击事件
    private void initViewPagerAndMenu() {
        // The order of this list fixes page indices 0 to 4. The bottom-menu listener, and through
        // it event types 200 to 204, rely on that order.
        List<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(new HomeFragment());
        mFragmentList.add(new CourseFragment());
        mFragmentList.add(new SignFragment());
        mFragmentList.add(new QuestionBankFragment());
        mFragmentList.add(new MineFragment());
        HomePagerAdapter signViewPagerAdapter = new HomePagerAdapter(this, mFragmentList);
        // The offscreen limit set below equals the page count of 5, so every page stays within
        // range of every other. Once created, no fragment is dropped when tabs change.
        viewPager.setAdapter(signViewPagerAdapter);
        //滑动关闭
        viewPager.setUserInputEnabled(false);
        // 相邻fragment 保留数目
        viewPager.setOffscreenPageLimit(mFragmentList.size());
        initBottomMenu();
    }

    // 底部菜单初始化和选中操作
    private void initBottomMenu() {
        // 默认选中首页
        rbHome.setChecked(true);
        // 设置 底部栏 的点击监听
        rgBottom.setOnCheckedChangeListener((group, checkedId) -> {
            // Each case moves the pager, without animation, to the index that matches the fragment
            // list order. The floating buttons hide on the course and mine tabs. The initial
            // rbHome check runs before this listener is registered, so it does not trigger this
            // switch.
            switch (checkedId) {
                case R.id.rb_home:
                    viewPager.setCurrentItem(0, false);
                    changeHoverButtonVisible(false);
                    break;
                case R.id.rb_course:
                    viewPager.setCurrentItem(1, false);
                    changeHoverButtonVisible(true);
                    break;
                case R.id.rb_sign:
                    viewPager.setCurrentItem(2, false);
                    changeHoverButtonVisible(false);
                    break;
                case R.id.rb_question:
                    viewPager.setCurrentItem(3, false);
                    changeHoverButtonVisible(false);
                    break;
                case R.id.rb_mine:
                    viewPager.setCurrentItem(4, false);
                    changeHoverButtonVisible(true);
                    break;
            }
        });
    }

    @OnClick({R.id.view_question_login_check, R.id.img_service, R.id.img_quetions_get})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_question_login_check:
                // The question tab is selected only when HaoOuBaUtils.isLogin(mContext) returns
                // true; otherwise this branch changes nothing.
                if (HaoOuBaUtils.isLogin(mContext)) {
                    rbQuestion.setChecked(true);
                }
                break;
            case R.id.img_service:
                HaoOuBaUtils.jumpWechatService(mContext);
                break;
            case R.id.img_quetions_get:
                if (HaoOuBaUtils.isLogin(mContext)) {
                    // Like the question tab, opening the mini program page with tab=1 requires
                    // HaoOuBaUtils.isLogin(mContext) to return true.
                    HaoOuBaUtils.jumpWechatMiniProgram(mContext, "pages/activity/home/index?tab=1");
                }
                break;
        }
    }

    // 隐藏或显示悬浮按钮
    private void changeHoverButtonVisible(boolean isHide) {
        // true hides and false shows. The current visibility of imgQuetionsGet decides for both
        // buttons, so a call that matches the present state does nothing. For example, going from
        // the course tab to the mine tab finds them already INVISIBLE and leaves them. INVISIBLE
        // keeps their layout space. If imgQuetionsGet were GONE, neither branch would match.
        if (isHide && imgQuetionsGet.getVisibility() == View.VISIBLE) {
            imgQuetionsGet.setVisibility(View.INVISIBLE);
            imgService.setVisibility(View.INVISIBLE);
        } else if (!isHide && imgQuetionsGet.getVisibility() == View.INVISIBLE) {
            imgQuetionsGet.setVisibility(View.VISIBLE);
            imgService.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeMessageEvent event) {
        // Types 200 to 204 only check a radio button, which fires the listener in initBottomMenu,
        // so page and floating-button changes stay in one place. Checking the button that is
        // already checked fires no change. Types other than these and 10 are ignored.
        switch (event.getEventType()) {
            // 200~204 切换到对应的底部tab
            case 200:
                rbHome.setChecked(true);
                break;
            case 201:
                rbCourse.setChecked(true);
                break;
            case 202:
                rbSign.setChecked(true);
                break;
            case 203:
                rbQuestion.setChecked(true);
                break;
            case 204:
                rbMine.setChecked(true);
                break;
            // 登录状态变化
            case 10:
                startBottomMenuLoginCheck();
                break;
        }
    }
}
