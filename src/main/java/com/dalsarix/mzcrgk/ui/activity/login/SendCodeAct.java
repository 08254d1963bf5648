/*
 * Verifies a phone number with an SMS code and logs the user in. initData reads the phone from the
 * launching intent, writes it into the header, adds the input listener and requests a code at
 * once. A successful request starts a 60-second countdown on tv_code_msg, and isCountdownOver
 * decides whether taps on that label send again. A six-character code on cv_login calls the login
 * API, stores the returned UserInfo, closes LoginAct, posts a HomeMessageEvent and finishes.
 * Requests go through addSubscribe, and onDestroy cancels any running timer.
 */
package com.dalsarix.mzcrgk.ui.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.event.HomeMessageEvent;
import com.dalsarix.mzcrgk.entity.mine.UserInfo;
import com.dalsarix.mzcrgk.utls.EventBusUtils;
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import androidx.annotation.NonNull;

import com.taltevan.http.HttpCallback;
import com.taltevan.http.RxTransformers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.taltevan.utils.AppManager;
import com.taltevan.utils.EmptyUtils;
import androidx.core.content.ContextCompat;

public class SendCodeAct extends BaseActivity {

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.cv_login)
    CardView cvLogin;
    @BindView(R.id.tv_send_msg)
    TextView tvSendMsg;
    @BindView(R.id.tv_code_msg)
    TextView tvCodeMsg;
    @BindView(R.id.img_back)
    ImageView imgBack;

    /**
     * Holds the latest countdown; onDestroy cancels it so onTick and onFinish stop writing to
     * views after the screen is gone.
     */
    private CountDownTimer mTimer;
    /**
     * Phone number from the "phone" extra; both sendCode and codeLogin send it.
     */
    private String mPhone;
    /**
     * False while a countdown runs. A resend from tv_code_msg is allowed only after a countdown
     * has reached onFinish, or after a send failed.
     */
    private boolean isCountdownOver = false;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int getResViewId() {
        return R.layout.send_code_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();

        mPhone = getIntent().getStringExtra("phone");

        // A missing or empty extra stops setup here, so the header text, the text watcher and the
        // first send are all skipped.
        if (EmptyUtils.isEmpty(mPhone)) {
            showToast("手机号验证失败，请退出重试！");
            return;
        }

        tvSendMsg.setText("短信验证码已发送 " + HaoOuBaUtils.mobileEncrypt(mPhone));

        setListener();

        // The first code goes out as soon as the screen opens. isCountdownOver starts false, so
        // taps on tv_code_msg do nothing until this request fails or its countdown ends.
        sendCode();
    }

    /**
     * The countdown starts only when the request succeeds. On failure the message is shown and a
     * resend is allowed.
     */
    private void sendCode() {
        // Callbacks run on the main thread because they show toasts and create the CountDownTimer,
        // which touches views.
        addSubscribe(HttpManager.getLoginApi().sendCode(mPhone).compose(RxTransformers.defaultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<String>() {
                    @Override
                    public void onFail(String msg, int errorCode, boolean isNetError) {
                        showToast(msg);
                        isCountdownOver = true;
                    }

                    @Override
                    public void onSuccess(@NonNull String s) {
                        showToast("验证码已发送!");
                        startCountdown();
                    }
                }));
    }

    @OnClick({R.id.img_back, R.id.cv_login, R.id.tv_code_msg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.cv_login:
                // The code is trimmed before both checks, so spaces don't count toward the six
                // characters: " 123456 " passes, while "12345" gets the six-digit message.
                if (EmptyUtils.isEmpty(etCode.getText().toString().trim())) {
                    showToast("请输入验证码!");
                } else if (etCode.getText().toString().trim().length() != 6) {
                    showToast("请输入6位验证码!");
                } else {
                    codeLogin();
                }
                break;
            case R.id.tv_code_msg:
                // Taps while a countdown runs, or while a send is still pending, are ignored.
                if (isCountdownOver) {
                    sendCode();
                }
                break;
        }
    }

    private void codeLogin() {
        addSubscribe(HttpManager.getLoginApi().codeLogin(mPhone, etCode.getText().toString().trim(), "2").compose(RxTransformers.defaultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<UserInfo>() {
                    @Override
                    public void onFail(String msg, int errorCode, boolean isNetError) {
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(@NonNull UserInfo userInfo) {
                        // The user is stored first, then LoginAct is closed and
                        // HomeMessageEvent(10) is posted, and only then does this screen finish.
                        MMKVUtils.getInstance().setUserInfo(userInfo);
                        AppManager.getInstance().finishActivity(LoginAct.class);
                        EventBusUtils.sendEvent(new HomeMessageEvent(10));
                        finish();
                        showToast("登陆成功");
                    }
                }));
    }

    /**
     * 增加监听
     */
    private void setListener() {
        imgBack.setOnClickListener(view -> finish());
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only changes the button colour: the strong green while the trimmed code has
                // text, the pale shade when it is empty. The length rule is enforced on click.
                if (!EmptyUtils.isEmpty(etCode.getText().toString().trim())) {
                    cvLogin.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.color_00ca74));
                } else {
                    cvLogin.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.color_99e9c7));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // Reset before the timer starts, so tv_code_msg stays blocked for the whole 60 seconds.
        isCountdownOver = false;
        //开始倒计时
        mTimer = new CountDownTimer(60 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds are truncated by integer division, so 42,700 ms remaining shows 42s.
                // onFinish then replaces the label, so it never shows 0s.
                tvCodeMsg.setText("重新获取" + millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                isCountdownOver = true;
                tvCodeMsg.setText("重新获取");
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Still null if no send has succeeded, for example after a failed first request or a
        // missing phone.
        if (mTimer != null) mTimer.cancel();
    }
}
