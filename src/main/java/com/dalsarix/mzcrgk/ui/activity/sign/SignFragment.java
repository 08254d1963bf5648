/*
 * Lets a user fill in a sign-up form and submit it, and offers shortcuts to searches, a fee-query
 * page, the terms and other services. Province, school and major are chosen in that order through
 * SignSelectCommonPop. Each popup is given the id of the previous choice and the level id from the
 * radio buttons, and the picks land in three shared fields. Opening the list for an earlier step
 * clears the later picks. The submit button runs checkSubmitData, then submit posts the form as a
 * string map; a group QR image is loaded when the fragment is lazily loaded.
 */
package com.dalsarix.mzcrgk.ui.activity.sign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.taltevan.common.ResumeLazyFragment;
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

import com.taltevan.utils.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.taltevan.http.HttpCallback;
import com.taltevan.common.AppConstants;
import com.taltevan.http.RxTransformers;

import com.taltevan.utils.EmptyUtils;
import com.taltevan.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SignFragment extends ResumeLazyFragment {

    @BindView(R.id.rtv_select_school)
    RTextView rtvSelectSchool;
    @BindView(R.id.rb_level_one)
    RadioButton rbLevelOne;
    @BindView(R.id.rb_level_two)
    RadioButton rbLevelTwo;
    @BindView(R.id.rtv_select_major)
    RTextView rtvSelectMajor;
    @BindView(R.id.rtv_select_province)
    RTextView rtvSelectProvince;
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
    @BindView(R.id.img_qr_one)
    ImageView imgQrOne;
    @BindView(R.id.img_qr_two)
    ImageView imgQrTwo;
    private SignCommonBean mProvinceInfo;
    private SignCommonBean mSchoolInfo;
    private SignCommonBean mMajorInfo;
    /**
     * The last popup built and its type; showSignSelectPop reshows it when the same type is asked
     * for again, instead of building a new one.
     */
    private BasePopupView mSignSelectPop;
    private int mSignSelectType;

    /**
     * Checks in form order and stops at the first gap with its own toast; for example, a province
     * set but school null gives the school prompt. The ID card and etWechat fields are optional. A
     * name or phone of only spaces counts as empty because of trim.
     */
    private boolean checkSubmitData() {

        if (null == mProvinceInfo) {
            showToast("请选择报名省份！");
            return false;
        } else if (null == mSchoolInfo) {
            showToast("请选择报名院校！");
            return false;
        } else if (null == mMajorInfo) {
            showToast("请选择报名专业！");
            return false;
        } else if (EmptyUtils.isEmpty(etName.getText().toString().trim())) {
            showToast("请输入姓名！");
            return false;
        } else if (EmptyUtils.isEmpty(etPhone.getText().toString().trim())) {
            showToast("请输入联系电话，方便老师通知您考试信息！");
            return false;
        } else if (!ckPrivate.isChecked()) {
            showToast("请勾选考生报名须知！");
            return false;
        }
        return true;
    }

    /**
     * 获取层次 id
     *
     * @return String
     */
    private String getLevelId() {
        // Returns "1" or "2" for the two level buttons and "3" when neither is checked. The same
        // id goes to the popups and into arrangement_id.
        String levelId;
        if (rbLevelOne.isChecked()) {
            levelId = "1";
        } else if (rbLevelTwo.isChecked()) {
            levelId = "2";
        } else {
            levelId = "3";
        }
        return levelId;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sign_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @OnClick({R.id.rl_take_photo, R.id.rl_service_pop, R.id.rl_search_school, R.id.rl_search_money, R.id.rl_search_major,
            R.id.rtv_select_province, R.id.rtv_select_school, R.id.rtv_select_major, R.id.rtv_submit, R.id.tv_sign_private})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_take_photo:
                HaoOuBaUtils.jumpWechatMiniProgram(mContext, "YOUR_MINI_PROGRAM_ID", "/pages/home/Home?mid=YOUR_MID");
                break;
            case R.id.rl_service_pop:
                HaoOuBaUtils.jumpWechatService(mContext);
                break;
            // The school and major searches open only when HaoOuBaUtils.isLogin allows; the major
            // search differs only by SEARCH_TYPE 1.
            case R.id.rl_search_school:
                if (HaoOuBaUtils.isLogin(mContext)) {
                    startActivity(new Intent(mContext, SchoolOrMajorSearchAct.class));
                }
                break;
            case R.id.rl_search_money:
                startActivity(new Intent(mContext, CommonWebAct.class).putExtra("WEB_TITLE", "缴费查询")
                        .putExtra("WEB_URL", "https://fees.example/app/index.php?i=9&c=entry&a=wxapp&do=SignUp_select&m=signup"));
                break;
            case R.id.rl_search_major:
                if (HaoOuBaUtils.isLogin(mContext)) {
                    startActivity(new Intent(mContext, SchoolOrMajorSearchAct.class).putExtra("SEARCH_TYPE", 1));
                }
                break;
            case R.id.rtv_select_province:
                // Types 0, 1 and 2 select province, school and major, matching the values the
                // popup callback switches on.
                showSignSelectPop(0);
                break;
            case R.id.rtv_select_school:
                showSignSelectPop(1);
                break;
            case R.id.rtv_select_major:
                showSignSelectPop(2);
                break;
            case R.id.rtv_submit:
                if (checkSubmitData()) {
                    submit();
                }
                break;
            case R.id.tv_sign_private:
                // The terms are the HTML agreement of the chosen province, so none can be shown
                // before a province is picked.
                if (null != mProvinceInfo) {
                    startActivity(new Intent(mContext, CommonWebAct.class).putExtra("WEB_TITLE", "考生报名须知")
                            .putExtra("WEB_HTML", mProvinceInfo.getAgreement()));
                } else {
                    showToast("请先选择省份，才能为您展示对应省份的报名须知！");

                }
                break;
            default:
        }
    }

    @Override
    public void lazyLoad() {
        // super runs first, then the QR image is fetched.
        super.lazyLoad();
        getQrData();
    }

    private void getQrData() {

        // Results are observed on the main thread because onSuccess writes into ImageViews; the
        // same group image URL fills both QR views.
        addSubscribe(HttpManager.getHomeApi().getGroupQr().compose(RxTransformers.defaultTransformer()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<ServiceBean>() {
                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onSuccess(@NonNull ServiceBean serviceBean) {
                        ImageLoader.loadNoAnimate(getContext(), serviceBean.getGroupImgUrl(), imgQrOne);
                        ImageLoader.loadNoAnimate(getContext(), serviceBean.getGroupImgUrl(), imgQrTwo);
                    }
                }));
    }

    /**
     * 0 省份，1 院校，2 专业
     */
    private void showSignSelectPop(int type) {

        // Reshowing a popup of the same type skips the checks and the clearing below.
        if (null != mSignSelectPop && mSignSelectType == type) {
            mSignSelectPop.show();
            return;
        }
        String defaultId = "";
        switch (type) {
            // A school needs a province, whose id is passed as defaultId. Any major pick is
            // cleared at once, even if the popup is then closed without a choice.
            case 1:
                if (null == mProvinceInfo) {
                    showToast("请先选择报名省份！");
                    return;
                }
                defaultId = mProvinceInfo.getId();
                mMajorInfo = null;
                rtvSelectMajor.setText("");
                break;
            // A major needs a school, whose id becomes defaultId.
            case 2:
                if (mSchoolInfo == null) {
                    showToast("请先选择报名院校！");
                    return;
                }
                defaultId = mSchoolInfo.getId();
                break;
            // Type 0, and any other value, clears both school and major and sends "" as defaultId.
            default:
                mSchoolInfo = null;
                mMajorInfo = null;
                rtvSelectSchool.setText("");
                rtvSelectMajor.setText("");
        }
        mSignSelectType = type;
        // The callback routes the chosen item by its own getType, not by the type the popup was
        // opened with.
        SignSelectCommonPop signSelectCommonPop = new SignSelectCommonPop(mContext, type, defaultId, getLevelId(), info -> {
            switch (info.getType()) {
                case 2:
                    mMajorInfo = info;
                    rtvSelectMajor.setText(info.getName());
                    break;
                case 1:
                    mSchoolInfo = info;
                    rtvSelectSchool.setText(info.getName());
                    break;
                case 0:
                    mProvinceInfo = info;
                    rtvSelectProvince.setText(info.getName());
                    break;
                default:
            }
        });
        // The new popup replaces the cached one, so only the latest type can be reshown.
        mSignSelectPop = new XPopup.Builder(mContext).asCustom(signSelectCommonPop).show();
    }

    private void submit() {

        // Called only after checkSubmitData passes, so the three selection fields are non-null
        // here.
        Map<String, String> data = new HashMap<>(16);
        data.put("province_id", mProvinceInfo.getId());
        data.put("school_id", mSchoolInfo.getId());
        data.put("arrangement_id", getLevelId());
        data.put("major_id", mMajorInfo.getId());
        data.put("name", etName.getText().toString().trim());
        data.put("sfz", etIdCard.getText().toString().trim());
        data.put("number", etPhone.getText().toString().trim());
        // mailing_address is filled from the etWechat field; source is a fixed tag.
        data.put("mailing_address", etWechat.getText().toString().trim());
        data.put("source", "成人高考网-Android");

        // Unlike getQrData, the transformer is given AppConstants.SUCCESS_CODE. On success only a
        // confirmation popup is shown, and the form keeps its values.
        addSubscribe(HttpManager.getHomeApi().putSignData(data).compose(RxTransformers.defaultTransformer(AppConstants.SUCCESS_CODE)).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<SignSuccessBean>() {
                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(@NonNull SignSuccessBean signSuccessBean) {
                        CommonCenterPopup centerPopup = new CommonCenterPopup(mContext);
                        centerPopup.setTitle("提交报名表单成功，稍后会有咨询老师联系您！？");
                        centerPopup.setLeftText("关闭");
                        centerPopup.setRightText("我知道了");
                        new XPopup.Builder(mContext).asCustom(centerPopup).show();
                    }
                }));
    }
}
