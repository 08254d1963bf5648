/*
 * Collects a phone number and hands it to SendCodeAct once the user has ticked the privacy
 * agreement and the number passes HaoOuBaUtils.isMobile. A text watcher recolours the send-code
 * card as the field changes between empty and non-empty. The single onClick handles back,
 * send-code, the agreement toggle and the two agreement pages, choosing by view id.
 */
package com.dalsarix.mzcrgk.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.ui.activity.home.PrivacyAgreementAct;
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;

import com.taltevan.utils.EmptyUtils;

/**
 * @des 登录
 */
public class LoginAct extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.cv_send_code)
    CardView cvSendCode;

    @BindView(R.id.img_private)
    ImageView imgPrivate;


    /**
     * Starts unticked, so send-code taps are refused until the agreement row has been tapped an
     * odd number of times.
     */
    private boolean isAgreePrivate = false;

    @Override
    public int getResViewId() {
        return R.layout.login_act;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field itself rather than charSequence and trims it, so input of only
                // spaces counts as empty and keeps the paler colour. The colour is the only
                // effect; the card stays clickable either way.
                if (!EmptyUtils.isEmpty(etPhone.getText().toString().trim())) {
                    cvSendCode.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.color_00ca74));
                } else {
                    cvSendCode.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.color_99e9c7));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.cv_send_code, R.id.ll_private, R.id.img_back, R.id.tv_user, R.id.tv_private})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.cv_send_code:
                // The agreement check comes first, so an unticked box is reported even when the
                // number is also invalid.
                if (!isAgreePrivate) {
                    showToast("请勾选隐私协议！");
                    return;
                }
                if (!HaoOuBaUtils.isMobile(etPhone.getText().toString().trim())) {
                    showToast("请输入正确的手机号！");
                    return;
                }
                // The trimmed number is passed as the phone extra, which is the same string
                // isMobile just accepted.
                startActivity(new Intent(mContext, SendCodeAct.class)
                        .putExtra("phone", etPhone.getText().toString().trim()));
                break;

            case R.id.tv_user:
                startActivity(new Intent(mContext, PrivacyAgreementAct.class)
                        .putExtra("IS_PRIVACY", false));
                break;

            case R.id.tv_private:
                startActivity(new Intent(mContext, PrivacyAgreementAct.class)
                        .putExtra("IS_PRIVACY", true));
                break;

            case R.id.ll_private:
                isAgreePrivate = !isAgreePrivate;
                imgPrivate.setImageResource(isAgreePrivate ? R.mipmap.ic_rb_check : R.mipmap.ic_rb_uncheck);
                break;
        }
    }
}
