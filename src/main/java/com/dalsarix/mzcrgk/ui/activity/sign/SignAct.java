/*
 * Runs the adult-exam pre-registration screen. The user picks a province, then a school, then a
 * major from server-backed popups, fills in personal fields and submits them; a successful reply
 * opens SignPayAct. The three chosen SignCommonBean fields carry state between onClick,
 * showSignSelectPop, checkSubmitData and submit. Opening a new province or school popup clears the
 * selections below it. At start, initData shows a data-use notice whose refusal closes the screen
 * and requests group QR image data, and both network results are handled on the main thread.
 */
package com.dalsarix.mzcrgk.ui.activity.sign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.ServiceBean;
import com.dalsarix.mzcrgk.entity.SignCommonBean;
import com.dalsarix.mzcrgk.entity.SignSuccessBean;
import com.dalsarix.mzcrgk.ui.activity.CommonWebAct;
import com.dalsarix.mzcrgk.ui.activity.home.SchoolOrMajorSearchAct;
import com.dalsarix.mzcrgk.ui.dialog.CommonCenterPopup;
import com.dalsarix.mzcrgk.ui.dialog.SignSelectCommonPop;
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;
import com.dalsarix.mzcrgk.utls.HttpManager;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import com.taltevan.http.HttpCallback;
import com.taltevan.common.AppConstants;
import com.taltevan.http.RxTransformers;
import com.taltevan.utils.EmptyUtils;
import com.taltevan.utils.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 成考预报名
 */
public class SignAct extends BaseActivity {

    // 选择弹窗类型：0省份 1院校 2专业
    private static final int SIGN_SELECT_PROVINCE = 0;
    private static final int SIGN_SELECT_SCHOOL = 1;
    private static final int SIGN_SELECT_MAJOR = 2;

    @BindView(R.id.img_qr_one)
    ImageView imgQrOne;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_qr_two)
    ImageView imgQrTwo;
    @BindView(R.id.rb_level_one)
    RadioButton rbLevelOne;
    @BindView(R.id.rb_level_two)
    RadioButton rbLevelTwo;
    @BindView(R.id.rtv_select_province)
    RTextView rtvSelectProvince;
    @BindView(R.id.rtv_select_school)
    RTextView rtvSelectSchool;
    @BindView(R.id.rtv_select_major)
    RTextView rtvSelectMajor;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_wechat)
    EditText etWechat;
    @BindView(R.id.ck_private)
    CheckBox ckPrivate;

    /**
     * Selections made in the popups; null means not chosen yet. checkSubmitData requires all
     * three, and submit reads their ids without its own null checks.
     */
    private SignCommonBean mProvinceInfo, mSchoolInfo, mMajorInfo;
    /**
     * The last popup built by showSignSelectPop, shown again instead of rebuilt when the same type
     * is requested.
     */
    private BasePopupView mSignSelectPop;
    /**
     * Type of the last popup built by showSignSelectPop; a request that stops at a missing parent
     * leaves it. It starts at 0, the province value.
     */
    private int mSignSelectType;

    @Override
    public int getResViewId() {
        return R.layout.sign_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        tvTitle.setText("成考预报名系统");
        imgFinish.setOnClickListener(v -> finish());
        // The notice popup is shown before the QR request starts. Tapping its left button finishes
        // the activity even while that request is still registered through addSubscribe.
        showToastPop();
        getQrData();
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter is used: the network calls here go directly through HttpManager.
        return null;
    }

    /**
     * A single handler serves all ten clickable views wired in SignAct_ViewBinding and branches on
     * the view id.
     */
    @OnClick({R.id.rtv_select_province, R.id.rl_take_photo, R.id.rl_search_school, R.id.rtv_select_school,
            R.id.rl_search_major, R.id.rtv_select_major, R.id.rl_search_money, R.id.rl_service_pop,
            R.id.rtv_submit, R.id.tv_sign_private})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_service_pop://微信客服
                HaoOuBaUtils.jumpWechatService(mContext);
                break;
            case R.id.rl_take_photo://报名拍照
                HaoOuBaUtils.jumpWechatMiniProgram(mContext, "MINI_PROGRAM_ID",
                        "/pages/home/Home?mid=MINI_PROGRAM_MID");
                break;
            case R.id.rl_search_school: {//院校查询
                // The search screen opens only when isLogin returns true. The school and major
                // searches share SchoolOrMajorSearchAct, and the major search differs only by
                // passing SEARCH_TYPE 1.
                if (HaoOuBaUtils.isLogin(mContext))
                    startActivity(new Intent(mContext, SchoolOrMajorSearchAct.class));
                break;
            }
            case R.id.rl_search_major: {//专业查询
                if (HaoOuBaUtils.isLogin(mContext))
                    startActivity(new Intent(mContext, SchoolOrMajorSearchAct.class)
                            .putExtra("SEARCH_TYPE", 1));
                break;
            }
            case R.id.rl_search_money: {//缴费查询
                // Opens the shared web page with a fixed query address; unlike the two searches,
                // no login check is made.
                startActivity(new Intent(mContext, CommonWebAct.class)
                        .putExtra("WEB_TITLE", "缴费查询")
                        .putExtra("WEB_URL", "https://tk.sign-query.example/app/index.php?i=9&c=entry&a=wxapp&do=SignUp_select&m=dtking"));
                break;
            }
            case R.id.tv_sign_private://报名须知
                // The notice page shows the chosen province's agreement HTML, so a province is
                // required first; the early return skips opening the page.
                if (mProvinceInfo == null) {
                    showToast("请先选择省份，才能为您展示对应省份的报名须知！");
                    return;
                }
                startActivity(new Intent(mContext, CommonWebAct.class)
                        .putExtra("WEB_TITLE", "考生报名须知")
                        .putExtra("WEB_HTML", mProvinceInfo.getAgreement()));
                break;
            case R.id.rtv_select_province://选择报名省份
                showSignSelectPop(SIGN_SELECT_PROVINCE);
                break;
            case R.id.rtv_select_school://选择报名院校
                showSignSelectPop(SIGN_SELECT_SCHOOL);
                break;
            case R.id.rtv_select_major://选择报名专业
                showSignSelectPop(SIGN_SELECT_MAJOR);
                break;
            case R.id.rtv_submit:
                // The request goes out only after every local check passes.
                if (checkSubmitData()) {
                    submit();
                }
                break;
        }
    }

    /**
     * 提交报名数据检测
     *
     * @return boolean
     */
    private boolean checkSubmitData() {
        // Checks run in form order and only the first failure is shown. For example, with no
        // school chosen and an empty name, the user sees only the school toast.
        if (mProvinceInfo == null) {
            showToast("请选择报名省份！");
            return false;
        }
        if (mSchoolInfo == null) {
            showToast("请选择报名院校！");
            return false;
        }
        if (mMajorInfo == null) {
            showToast("请选择报名专业！");
            return false;
        }
        // Name and phone are the only required text fields; the ID card and the etWechat field may
        // be blank. The test uses untrimmed text, so a name of only spaces passes here, and submit
        // then sends it trimmed to an empty string.
        if (EmptyUtils.isEmpty(etName.getText().toString())) {
            showToast("请输入姓名！");
            return false;
        }
        if (EmptyUtils.isEmpty(etPhone.getText().toString())) {
            showToast("请输入联系电话，方便老师通知您考试信息！");
            return false;
        }
        // The notice checkbox must be ticked whether or not the notice page was opened.
        if (!ckPrivate.isChecked()) {
            showToast("请勾选考生报名须知！");
            return false;
        }
        return true;
    }

    /**
     * 获取层次
     *
     * @return String
     */
    private String getLevelId() {
        // Maps the level radio buttons to the id sent as arrangement_id and passed to the popups.
        // The first button gives 1 and the second gives 2; anything else, including neither being
        // checked, gives 3.
        if (rbLevelOne.isChecked())
            return "1";
        else if (rbLevelTwo.isChecked())
            return "2";
        else
            return "3";
    }

    /**
     * 显示选择报名资料弹窗
     *
     * @param type int 0省份 1院校 2专业
     */
    private void showSignSelectPop(final int type) {
        // A cached popup is reused only when the last one built was of the same type. For example,
        // province, then school, then province again builds a fresh province popup and clears
        // school and major. A reused popup keeps the parent id and level it was built with.
        if (mSignSelectType == type && mSignSelectPop != null) {
            mSignSelectPop.show();
            return;
        }
        // Stays empty for provinces, which need no parent id.
        String id = "";
        switch (type) {
            case SIGN_SELECT_SCHOOL:
                // When no province is chosen, this returns before mSignSelectType changes, so the
                // cache still matches the popup it holds.
                if (mProvinceInfo == null) {
                    showToast("请先选择报名省份！");
                    return;
                }
                id = mProvinceInfo.getId();
                // A new school list makes the chosen major stale, so the major and its label are
                // cleared.
                mMajorInfo = null;
                rtvSelectMajor.setText("");
                break;
            case SIGN_SELECT_MAJOR:
                if (mSchoolInfo == null) {
                    showToast("请先选择报名院校！");
                    return;
                }
                // Majors are requested by school id; province and school selections are left as
                // they are.
                id = mSchoolInfo.getId();
                break;
            default:
                // Province type: a new province list clears both school and major along with their
                // labels.
                mSchoolInfo = null;
                mMajorInfo = null;
                rtvSelectSchool.setText("");
                rtvSelectMajor.setText("");
                break;
        }
        // Recorded only after the parent checks have passed, just before the new popup is built.
        mSignSelectType = type;
        // The callback files each bean by its own getType value rather than by type, storing it
        // and showing its name on the matching label.
        SignSelectCommonPop pop = new SignSelectCommonPop(mContext, type, id, getLevelId(), bean -> {
            switch (bean.getType()) {
                case SIGN_SELECT_PROVINCE: {
                    mProvinceInfo = bean;
                    rtvSelectProvince.setText(bean.getName());
                    break;
                }
                case SIGN_SELECT_SCHOOL: {
                    mSchoolInfo = bean;
                    rtvSelectSchool.setText(bean.getName());
                    break;
                }
                case SIGN_SELECT_MAJOR: {
                    mMajorInfo = bean;
                    rtvSelectMajor.setText(bean.getName());
                    break;
                }
            }
        });
        // show returns the popup view; it is kept so the next request of the same type can show it
        // again.
        mSignSelectPop = new XPopup.Builder(mContext).asCustom(pop).show();
    }

    /**
     * 信息提示
     */
    private void showToastPop() {
        // The close icon is hidden and the left 拒绝 button finishes the activity; the right button
        // is handled inside CommonCenterPopup.
        CommonCenterPopup smartPop = new CommonCenterPopup(mContext)
                .setTitle("信息安全指引")
                .setCloseImgGone()
                .setContent("我们将收集您的省份、院校、层次、专业、姓名、身份证、联系电话、" +
                        "邮寄地址等信息。目的是帮助您进行线上报名，以及发放学习材料至您的邮寄地址您在使用我们的服务时所提供的" +
                        "所有个人信息，将在您使用我们的服务期间持续授权我们在符合本政策的范围内使用。" +
                        "在你注销账号后，我们将根据您的要求删除您的个人信息，" +
                        "或做匿名化处理，但法律规则另有规定的除外。")
                .setLeftText("拒绝")
                .setRightText("同意")
                .setLeftButtomClick(() -> finish());
        new XPopup.Builder(mContext).asCustom(smartPop).show();
    }

    /**
     * 二维码列表数据
     */
    private void getQrData() {
        // Fetches the group QR data once per screen start. It uses the default transformer without
        // a success-code argument, unlike submit.
        addSubscribe(HttpManager.getHomeApi().getGroupQr()
                .compose(RxTransformers.defaultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<ServiceBean>() {
                    @Override
                    public void onSuccess(@NonNull ServiceBean data) {
                        // Both QR image views load the same group image URL.
                        ImageLoader.loadNoAnimate(mContext, data.getGroupImgUrl(), imgQrOne);
                        ImageLoader.loadNoAnimate(mContext, data.getGroupImgUrl(), imgQrTwo);
                    }

                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        // A failure only shows the message, and the QR images are left unloaded.
                        showToast(msg);
                    }
                }));
    }

    /**
     * 点击报名
     */
    private void submit() {
        // Precondition: checkSubmitData returned true, so the three selections are non-null. Their
        // ids, the level id and the trimmed form fields make up the request body.
        Map<String, String> map = new HashMap<>(16);
        map.put("province_id", mProvinceInfo.getId());
        map.put("school_id", mSchoolInfo.getId());
        map.put("arrangement_id", getLevelId());
        map.put("major_id", mMajorInfo.getId());
        map.put("name", etName.getText().toString().trim());
        map.put("sfz", etIdCard.getText().toString().trim());
        map.put("number", etPhone.getText().toString().trim());
        // The etWechat field is sent under the mailing_address key.
        map.put("mailing_address", etWechat.getText().toString().trim());
        map.put("source", "成人高考网校-Android");
        // The transformer is given AppConstants.SUCCESS_CODE. The reply's SignSuccessBean is
        // forwarded to SignPayAct as INTENT_OBJECT.
        addSubscribe(HttpManager.getHomeApi().putSignData(map)
                .compose(RxTransformers.defaultTransformer(AppConstants.SUCCESS_CODE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<SignSuccessBean>() {
                    @Override
                    public void onSuccess(@NonNull SignSuccessBean data) {
                        // A null body shows a retry message instead of opening the pay screen.
                        if (data == null) {
                            showToast("报名信息异常，请退出重试！");
                            return;
                        }
                        startActivity(new Intent(mContext, SignPayAct.class)
                                .putExtra("INTENT_OBJECT", data));
                    }

                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        showToast(msg);
                    }
                }));
    }
}
