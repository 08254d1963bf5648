/*
 * Shows the profile tab: name, id, avatar, VIP badge and study counts, plus a menu of links to
 * other screens. refreshUserInfo reads the user stored in MMKVUtils. With no user it shows
 * placeholder values; otherwise it fills the header and fetches study counts from the server. It
 * runs from lazyLoad and again whenever a HomeMessageEvent of type 10 or 11 arrives on the main
 * thread. onClick maps each bound menu view to a screen, a web page, a HaoOuBaUtils call or an
 * event.
 */
package com.dalsarix.mzcrgk.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltevan.common.ResumeLazyFragment;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.event.HomeMessageEvent;
import com.dalsarix.mzcrgk.entity.mine.UserInfo;
import com.dalsarix.mzcrgk.entity.mine.UserStudyNumberBean;
import com.dalsarix.mzcrgk.ui.activity.CommonWebAct;
import com.dalsarix.mzcrgk.ui.activity.home.SelectSubCourseAct;
import com.dalsarix.mzcrgk.ui.activity.question.QuestionRecordListAct;
import com.dalsarix.mzcrgk.utls.EventBusUtils;
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import com.taltevan.http.HttpCallback;
import com.taltevan.http.RxTransformers;

import com.taltevan.utils.ImageLoader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * @desc 我的
 */

public class MineFragment extends ResumeLazyFragment {
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rtv_user_id)
    RTextView rtvUserId;
    @BindView(R.id.img_vip_lable)
    ImageView imgVipLable;
    @BindView(R.id.tv_quetion_day)
    TextView tvQuetionDay;
    @BindView(R.id.tv_do_question_number)
    TextView tvDoQuestionNumber;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;

    @Override
    public boolean isRegisterEventBus() {
        // Opts this fragment into event bus registration, which onEvent relies on to receive
        // HomeMessageEvent posts.
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.mine_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Each lazy load rereads the stored user, so the header reflects a login or logout made
        // elsewhere.
        refreshUserInfo();
    }

    /**
     * 获取用户学习数据
     */
    private void getUserStudyData() {
        // This request uses the default transformer with no success code, unlike the activities in
        // this document, which pass AppConstants.SUCCESS_CODE.
        addSubscribe(HttpManager.getPersonalApi().getUserStudyNumber(MMKVUtils.getInstance().getUserId())
                .compose(RxTransformers.defaultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<UserStudyNumberBean>() {
                    @Override
                    public void onFail(String errMsg, int errCode, boolean isNetError) {
                        showToast(errMsg);
                    }

                    @Override
                    public void onSuccess(@NonNull UserStudyNumberBean data) {
                        tvQuetionDay.setText(data.getLogin_times());
                        tvDoQuestionNumber.setText(data.getAnswers_num());
                        // The order count is set to 0 here as well, matching the logged-out
                        // branch.
                        tvOrderNumber.setText("0");
                    }
                }));
    }

    private void refreshUserInfo() {
        UserInfo userInfo = MMKVUtils.getInstance().getUserInfo();
        // With no stored user, every field falls back to a placeholder and no request is made.
        if (userInfo == null) {
            tvUserName.setText("未登录");
            rtvUserId.setText("学号：0");
            ImageLoader.loadDefaultHead(mContext, "", imgHead);
            tvQuetionDay.setText("0");
            tvDoQuestionNumber.setText("0");
            tvOrderNumber.setText("0");
            imgVipLable.setImageResource(R.mipmap.ic_mine_unvip);
        } else {
            ImageLoader.loadDefaultHead(mContext, userInfo.getAvatar(), imgHead);
            tvUserName.setText(userInfo.getNickname());
            rtvUserId.setText("学号：" + userInfo.getId());
            // Only the string "1" counts as VIP; any other value shows the non-VIP badge.
            imgVipLable.setImageResource(userInfo.getIs_vip().equals("1") ? R.mipmap.ic_mine_vip : R.mipmap.ic_mine_unvip);
            // Study counts are fetched only when a user is stored.
            getUserStudyData();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeMessageEvent event) {
        // Types 10 and 11 both refresh the header; any other type is ignored.
        switch (event.getEventType()) {
            case 10:
                refreshUserInfo();
                break;
            case 11:
                refreshUserInfo();
                break;

        }
    }

    /**
     * A clicked view that matches no case does nothing.
     */
    @OnClick({R.id.ll_focus_account, R.id.rl_userinfo, R.id.tv_menu_go_sign, R.id.tv_menu_data, R.id.tv_menu_course,
            R.id.img_vip_lable, R.id.tv_menu_quetion_list, R.id.tv_menu_company_join, R.id.tv_menu_jion_wechat,
            R.id.tv_menu_feedback, R.id.tv_menu_share, R.id.tv_menu_service, R.id.tv_menu_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            //关注官方微信
            case R.id.ll_focus_account:
                HaoOuBaUtils.jumpWechatMiniProgram(mContext, "pages/webView/index?url=https://mp.weixin.qq.com/s/8yZCfVPvK1SouR_aUYtFPA");
                break;
            case R.id.tv_menu_company_join:
                startActivity(new Intent(mContext, CommonWebAct.class)
                        .putExtra("WEB_TITLE", "企业入驻")
                        .putExtra("WEB_URL", "https://portal.example/templets/qiyeruzhu.html"));
                break;
            case R.id.tv_menu_jion_wechat:
                HaoOuBaUtils.jumpWechatService(mContext);
                break;
            case R.id.tv_menu_quetion_list:
                if (!HaoOuBaUtils.isLogin(mContext)) {
                    // A failed login check ends the click here.
                    return;
                }
                // With no subject chosen, the user is sent to pick one instead of opening the
                // record list.
                if (MMKVUtils.getInstance().getSelectSubCourse() == null) {
                    showToast("请先选择科目");
                    startActivity(new Intent(mContext, SelectSubCourseAct.class));
                    return;
                }
                HaoOuBaUtils.loginStart(mContext, QuestionRecordListAct.class);
                break;
            case R.id.tv_menu_course:
                HaoOuBaUtils.loginStart(mContext, MineCourseAct.class);
                break;
            case R.id.img_vip_lable:
                // Opens the VIP screen directly, without the loginStart call that the course, data
                // and feedback entries use.
                startActivity(new Intent(mContext, OpenVipAct.class));
                break;
            case R.id.tv_menu_data:
                HaoOuBaUtils.loginStart(mContext, MineExaminationDataAct.class);
                break;
            case R.id.tv_menu_feedback:
                HaoOuBaUtils.loginStart(mContext, FeedBackAct.class);
                break;
            case R.id.tv_menu_go_sign:
                // Posts event type 202 for another subscriber; this fragment's own onEvent ignores
                // that type.
                EventBusUtils.sendEvent(new HomeMessageEvent(202));
                break;
            case R.id.tv_menu_setting:
                startActivity(new Intent(mContext, MineSettingAct.class));
                break;
            case R.id.rl_userinfo:
                // Only the login check runs, and its result is not used here.
                HaoOuBaUtils.isLogin(mContext);
                break;
        }
    }
}
