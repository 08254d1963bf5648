/*
 * Profile tab fragment showing the user's avatar, name, id and VIP state. It routes taps on its
 * header, its order, course, record and report entries, and a seven-entry menu grid. initView
 * builds the grid from two parallel arrays. lazyLoad and EventBus messages of type 10 or 11
 * refresh the profile from MMKVUtils. Most destinations open through HaoOuBaUtils.loginStart; a
 * few check HaoOuBaUtils.isLogin first, and some open with no check.
 */
package com.dalsarix.mzcrgk.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevan.common.ResumeLazyFragment;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.event.HomeMessageEvent;
import com.dalsarix.mzcrgk.entity.mine.MenuBean;
import com.dalsarix.mzcrgk.entity.mine.UserInfo;
import com.dalsarix.mzcrgk.ui.activity.CommonWebAct;
import com.dalsarix.mzcrgk.ui.activity.home.SelectSubCourseAct;
import com.dalsarix.mzcrgk.ui.activity.question.QuestionRecordListAct;
import com.dalsarix.mzcrgk.ui.activity.sign.SignAct;
import com.dalsarix.mzcrgk.ui.adapter.MineMenuAdapter;
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;
import com.dalsarix.mzcrgk.utls.MMKVUtils;
import com.dalsarix.mzcrgk.utls.ShareUtils;

import com.taltevan.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMineFragment extends ResumeLazyFragment {


    @BindView(R.id.img_user_head)
    ImageView imgUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.rtv_open_vip)
    RTextView rtvOpenVip;
    @BindView(R.id.rl_vip_bg)
    RelativeLayout rlVipBg;
    @BindView(R.id.rl_ck_focus)
    RelativeLayout rlCkFocus;
    @BindView(R.id.rl_pic_miniprogram)
    RelativeLayout rlPicMiniprogram;
    @BindView(R.id.tv_menu_order)
    TextView tvMenuOrder;
    @BindView(R.id.tv_menu_course)
    TextView tvMenuCourse;
    @BindView(R.id.tv_menu_record)
    TextView tvMenuRecord;
    @BindView(R.id.tv_menu_examination)
    TextView tvMenuExamination;
    @BindView(R.id.tv_vip_content)
    TextView tvVipContent;
    @BindView(R.id.tv_login_toast)
    TextView tvLoginToast;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;

    /**
     * Paired by index with menuTitles. initMenu reads both arrays up to menuTitles.length, so this
     * array must be at least as long. Each index is also the position handled in the grid click
     * switch.
     */
    private int[] menuDrawables = {R.mipmap.ic_mine_service_a, R.mipmap.ic_mine_service_b, R.mipmap.ic_mine_service_c,
            R.mipmap.ic_mine_service_d, R.mipmap.ic_mine_service_e, R.mipmap.ic_mine_service_f, R.mipmap.ic_mine_service_g};
    private String[] menuTitles = {"学历提升", "报名咨询", "企业入驻", "我要反馈", "分享好友", "交流群", "设置"};

    /**
     * 注册eventbus
     */
    @Override
    public boolean isRegisterEventBus() {
        // Returning true is what lets onEvent receive HomeMessageEvent posts.
        return true;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.home_mine_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initMenu();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Runs on each lazyLoad, so the header follows the current login state.
        refreshUserInfo();
    }

    /**
     * 初始化菜单
     */
    private void initMenu() {
        List<MenuBean> menuBeans = new ArrayList<>();
        for (int i = 0; i < menuTitles.length; i++) {
            menuBeans.add(new MenuBean(menuDrawables[i], menuTitles[i]));
        }
        // Four columns with vertical scrolling turned off, so the seven entries lay out as a row
        // of four and a row of three.
        rvMenu.setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        BaseQuickAdapter rvAdapter = new MineMenuAdapter();
        rvMenu.setAdapter(rvAdapter);
        //点击事件
        rvAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter position equals the array index, so reordering menuTitles requires
            // changing these cases to match.
            switch (position) {
                case 0://学历提升
                    startActivity(new Intent(mContext, SignAct.class));
                    break;
                case 1://报名咨询,跳转到微信客服
                    HaoOuBaUtils.jumpWechatService(mContext);
                    break;
                case 2://企业入驻

                    startActivity(new Intent(mContext, CommonWebAct.class).putExtra("WEB_TITLE", "企业入驻")
                            .putExtra("WEB_URL", "https://company.example/templets/qiyeruzhu.html"));
                    break;
                case 3://我要反馈
                    HaoOuBaUtils.loginStart(mContext, FeedBackAct.class);
                    break;
                case 4://分享好友
                    ShareUtils.shareWebToFriend(getActivity(), "http://info.appstore.vivo.com.cn/detail/3554008", "成人高考网校", "学历提升选成考，通关课程稳定过");
                    break;
                case 5://交流群
                    HaoOuBaUtils.jumpWechatService(mContext);
                    break;
                case 6://设置
                    HaoOuBaUtils.loginStart(mContext, MineSettingAct.class);
                    break;
            }
        });
        rvAdapter.submitList(menuBeans);
    }

    /**
     * 刷新用户信息
     */
    private void refreshUserInfo() {
        // Logged out: the header gets a placeholder name, a login prompt, ID 0, the default avatar
        // and the non-VIP look. The method returns before reading any stored user info.
        if (!HaoOuBaUtils.isLogin()) {
            tvUserName.setText("未登录");
            tvLoginToast.setText("点击登录");
            tvUserId.setText("ID：0");
            ImageLoader.loadDefaultHead(mContext, "", imgUserHead);
            setVipInfo(false);
            return;
        }
        // Logged in: the stored UserInfo supplies the avatar, nickname and id. VIP is true only
        // when getIs_vip equals the string "1"; any other value shows the non-VIP state.
        UserInfo mUserInfo = MMKVUtils.getInstance().getUserInfo();
        tvLoginToast.setText("");
        ImageLoader.loadDefaultHead(mContext, mUserInfo.getAvatar(), imgUserHead);
        tvUserName.setText(mUserInfo.getNickname());
        tvUserId.setText("学号：" + mUserInfo.getId());
        setVipInfo(mUserInfo.getIs_vip().equals("1"));
    }

    /**
     * 设置vip信息
     */
    private void setVipInfo(boolean isVip) {
        if (isVip) {//如果是会员
            rlVipBg.setBackgroundResource(R.mipmap.bg_mine_vip);
            // The expiry text re-reads UserInfo from MMKVUtils instead of receiving it as a
            // parameter, so this branch needs a stored user.
            tvVipContent.setText("会员到期时间：" + MMKVUtils.getInstance().getUserInfo().getVip_time());
            rtvOpenVip.setText("立即续费");
        } else {//不是会员
            rlVipBg.setBackgroundResource(R.mipmap.bg_mine_not_vip);
            tvVipContent.setText("一次付费,全科目任性刷");
            rtvOpenVip.setText("立即开通");
        }
    }

    @OnClick({R.id.rl_user_info, R.id.rl_vip_bg, R.id.rl_ck_focus, R.id.rl_pic_miniprogram, R.id.tv_menu_order,
            R.id.tv_menu_course, R.id.tv_menu_record, R.id.tv_menu_examination})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.rl_user_info:
                // Profile editing opens only when isLogin(mContext) returns true.
                if (HaoOuBaUtils.isLogin(mContext)) {
                    startActivity(new Intent(mContext, MineInformationAct.class));
                }
                break;
            case R.id.rl_vip_bg:
                HaoOuBaUtils.loginStart(mContext, OpenVipAct.class);
                break;
            case R.id.rl_ck_focus:
                //跳转小程序(关注微信公众号)
                HaoOuBaUtils.jumpWechatMiniProgram(mContext, "pages/webView/index?url=https://mp.weixin.qq.com/s/8yZCfVPvK1SouR_aUYtFPA", "关注公众号");
                break;
            case R.id.rl_pic_miniprogram:
                //跳转小程序
                HaoOuBaUtils.jumpWechatMiniProgram(mContext, "YOUR_MINI_PROGRAM_ID", "/pages/home/Home?mid=YOUR_MID");
                break;
            case R.id.tv_menu_order://订单列表
                HaoOuBaUtils.loginStart(mContext, MineCourseOrderAct.class);
                break;
            case R.id.tv_menu_examination://练习报告
                HaoOuBaUtils.loginStart(mContext, MineExaminationDataAct.class);
                break;
            case R.id.tv_menu_course://我的课程
                HaoOuBaUtils.loginStart(mContext, MineCourseAct.class);
                break;
            case R.id.tv_menu_record:
                //先判断是否登录,再判断有没有选择科目,没有则提示并跳转选择科目
                if (!HaoOuBaUtils.isLogin(mContext)) {
                    return;
                }
                // For a logged-in user with no selected subject, this shows a toast and opens
                // SelectSubCourseAct instead. The record list opens through loginStart only when
                // both checks pass.
                if (MMKVUtils.getInstance().getSelectSubCourse() == null) {
                    showToast("请先选择科目");
                    startActivity(new Intent(mContext, SelectSubCourseAct.class));
                    return;
                }
                HaoOuBaUtils.loginStart(mContext, QuestionRecordListAct.class);
                break;
        }
    }

    /**
     * 接收eventbus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeMessageEvent event) {
        // Only types 10 and 11 are handled, and both do a full refresh; any other type is ignored.
        // ThreadMode.MAIN delivers the event on the main thread, where refreshUserInfo updates the
        // views.
        if (event.getEventType() == 10) {
            refreshUserInfo();
        } else if (event.getEventType() == 11) {
            refreshUserInfo();
        }
    }
}
