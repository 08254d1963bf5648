/*
 * Shows a sign-up fee screen for an order passed in the launching intent and starts a WeChat
 * in-app payment for it. initData reads the SignSuccessBean and fills in the name and price.
 * Tapping submit registers a WeChat API handle, asks the course API for signed payment parameters
 * for that order, and on success hands them to the WeChat app through a PayReq. The screen closes
 * on the back icon, or when an EventBus MessageEvent of type 501 arrives.
 */
package com.dalsarix.mzcrgk.ui.activity.sign;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.ruffian.library.RTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.SignSuccessBean;
import com.dalsarix.mzcrgk.entity.course.PayResultBean;
import com.dalsarix.mzcrgk.entity.event.MessageEvent;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import androidx.annotation.NonNull;

import com.taltevan.http.HttpCallback;
import com.taltevan.common.AppConstants;
import com.taltevan.http.RxTransformers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignPayAct extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rtv_submit)
    RTextView rtvSubmit;

    /**
     * Order data from the intent extra "INTENT_OBJECT". It is set in initData and read again for
     * the order id when submit is tapped, so initData must run before any submit tap.
     */
    private SignSuccessBean mSuccessBean;

    /**
     * WeChat API handle, created anew by registWechat on each submit tap and used later by the
     * success callback to send the payment request.
     */
    private IWXAPI api;

    /**
     * Returning true has the base class register this activity with EventBus, which is what lets
     * event receive messages.
     */
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }


    /**
     * Runs on the main thread, so finish is called from the UI thread; any event type other than
     * 501 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event) {
        if (event.getEventType() == 501) {
            finish();
        }
    }

    @Override
    public int getResViewId() {
        return R.layout.sign_pay_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        tvTitle.setText("报名缴费");
        // The cast expects the caller to have stored a SignSuccessBean under "INTENT_OBJECT";
        // price and name are shown as the bean's own strings, with no formatting.
        mSuccessBean = (SignSuccessBean) getIntent().getSerializableExtra("INTENT_OBJECT");
        tvPrice.setText(mSuccessBean.getPay_cost());
        tvName.setText(mSuccessBean.getName());
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @OnClick({R.id.img_finish, R.id.rtv_submit})
    public void onBindClick(View view) {
        int id = view.getId();
        if (id == R.id.img_finish) {
            finish();
        } else if (id == R.id.rtv_submit) {
            wechatPaySign();
        }
    }

    private void registWechat() {
        // The same app id string is passed both to create the handle and to register it with
        // WeChat.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    private void wechatPaySign() {
        // Registration runs before the request is sent, so api is already set when onSuccess uses
        // it.
        registWechat();
        // Requests signing with "1", the stored user id, the order id and "android". The response
        // passes through the default transformer with the success code and is delivered on the
        // main thread, so both callbacks can touch views.
        addSubscribe(HttpManager.getCourseApi()
                .wechatPaySign("1", MMKVUtils.getInstance().getUserId(), mSuccessBean.getOrderid(), "android")
                .compose(RxTransformers.defaultTransformer(AppConstants.SUCCESS_CODE)).observeOn(AndroidSchedulers.mainThread())

                .subscribeWith(new HttpCallback<PayResultBean>() {

                    @Override
                    public void onFail(String message, int errorCode, boolean isNetWorkError) {
                        // Network and server failures get the same toast and there is no retry;
                        // the user must tap submit again.
                        SignPayAct.this.showToast("支付失败，请退出重试！");
                    }

                    @Override
                    public void onSuccess(@NonNull PayResultBean bean) {
                        // Copies the server-signed fields into a PayReq unchanged. "Sign=WXPay" is
                        // the fixed package value for WeChat app pay, and extData "SIGN" is
                        // carried with the request and returned in WeChat's pay response.
                        PayReq request = new PayReq();
                        request.appId = bean.getAppid();
                        request.partnerId = bean.getPartnerid();
                        request.prepayId = bean.getPrepayid();
                        request.nonceStr = bean.getNoncestr();
                        request.timeStamp = bean.getTimestamp();
                        request.packageValue = "Sign=WXPay";
                        request.sign = bean.getSign();
                        request.extData = "SIGN";
                        // sendReq hands off to WeChat; the payment result does not come back
                        // through this callback.
                        api.sendReq(request);
                    }
                })

        );
    }

}
