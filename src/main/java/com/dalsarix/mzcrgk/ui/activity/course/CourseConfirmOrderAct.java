/*
 * Confirms and pays for one course through WeChat Pay. initData reads the CourseBean passed under
 * INTENT_OBJECT, fills in title, image and price, and asks the server to create an order whose
 * number is shown and whose OrderBean is kept. Confirm sends that order number to the pay
 * endpoint, turns the returned parameters into a PayReq, records the purchase in MMKV and hands
 * the request to WeChat; without an order, confirm re-requests one instead.
 */
package com.dalsarix.mzcrgk.ui.activity.course;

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
import com.dalsarix.mzcrgk.entity.PayRecordBean;
import com.dalsarix.mzcrgk.entity.course.CourseBean;
import com.dalsarix.mzcrgk.entity.course.CreateOrderBean;
import com.dalsarix.mzcrgk.entity.course.PayResultBean;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import androidx.annotation.NonNull;

import com.taltevan.http.HttpCallback;
import com.taltevan.http.RxTransformers;

import com.taltevan.utils.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 课程确认订单页面
 */
public class CourseConfirmOrderAct extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_course)
    ImageView imgCourse;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_price)
    TextView tvCoursePrice;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_course_price_two)
    TextView tvCoursePriceTwo;
    @BindView(R.id.rtv_confirm_buy)
    RTextView rtvConfirmBuy;
    /**
     * 上级页面传递过来的课程信息
     */
    private CourseBean mIntentCourseInfo;
    /**
     * 订单信息
     */
    private CreateOrderBean.OrderBean mOrderBean;
    /**
     * 微信支付
     */
    private IWXAPI api;

    @Override
    public int getResViewId() {
        return R.layout.course_confirm_order_act;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        tvTitle.setText("确认订单");
        // Set before initIntentData, which reads it; a missing extra leaves it null.
        mIntentCourseInfo = (CourseBean) getIntent().getSerializableExtra("INTENT_OBJECT");
        // 初始化课程信息
        initIntentData();
    }

    /**
     * 初始化课程信息
     */
    private void initIntentData() {
        // With no course data only a toast is shown: the views stay blank and no order is
        // requested, so mOrderBean stays null.
        if (mIntentCourseInfo == null) {
            showToast("证书数据异常，请退出重试");
            return;
        }
        tvCourseName.setText(mIntentCourseInfo.getTitle());
        ImageLoader.loadNoAnimate(mContext, mIntentCourseInfo.getBanner(), imgCourse);
        // Both price labels show the same value with a yuan sign in front; e.g. price 199 shows
        // ￥199.
        tvCoursePrice.setText("￥" + mIntentCourseInfo.getPrice());
        tvCoursePriceTwo.setText("￥" + mIntentCourseInfo.getPrice());
        // 请求预生成订单
        getOrderInfo();
    }

    @OnClick({R.id.img_finish, R.id.rtv_confirm_buy})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.rtv_confirm_buy:
                // 立即购买课程
                payCourse();
                break;
            default:
        }
    }

    /**
     * 生成订单
     */
    private void getOrderInfo() {
        // The order is created for the stored user id and this course's id; on success mOrderBean
        // holds the order payCourse needs.
        addSubscribe(HttpManager.getCourseApi().getCourseOrderInfo(MMKVUtils.getInstance().getUserId(), mIntentCourseInfo.getId())
                .compose(RxTransformers.defaultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<CreateOrderBean>() {
                    @Override
                    public void onSuccess(@NonNull CreateOrderBean createOrderBean) {
                        mOrderBean = createOrderBean.getOrderdata();
                        tvOrderNumber.setText(createOrderBean.getOrderdata().getOrdersn());
                    }

                    @Override
                    public void onFail(String errorMsg, int code, boolean isNetError) {
                        // A failed order leaves mOrderBean null, which payCourse checks before
                        // paying.
                        showToast("订单生成失败，请退出重试！");
                    }
                }));
    }

    /**
     * 支付课程
     */
    private void payCourse() {
        // Without an order the tap only starts a new order request; the user taps confirm again
        // once the order number appears.
        if (mOrderBean == null) {
            getOrderInfo();
            showToast("订单生成失败，重新生成中，订单编号生成后可继续支付！");
            return;
        }
        // Registration runs on every pay tap before the request, so api is set by the time
        // onSuccess calls sendReq.
        registWechat();
        addSubscribe(HttpManager.getCourseApi().payCourse(MMKVUtils.getInstance().getUserId(), mOrderBean.getOrdersn(), "android")
                .compose(RxTransformers.defaultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<PayResultBean>() {
                    @Override
                    public void onSuccess(@NonNull PayResultBean payResultBean) {
                        PayReq req = new PayReq();
                        req.appId = payResultBean.getAppid();
                        req.partnerId = payResultBean.getPartnerid();
                        req.prepayId = payResultBean.getPrepayid();
                        req.nonceStr = payResultBean.getNoncestr();
                        req.timeStamp = payResultBean.getTimestamp();
                        // This is the fixed package value WeChat app payment expects; the other
                        // fields are the server's signed parameters and must pass through
                        // unchanged for the sign to match.
                        req.packageValue = "Sign=WXPay";
                        req.sign = payResultBean.getSign();
                        // extData comes back in WeChat's pay response and marks this payment as a
                        // course purchase.
                        req.extData = "COURSE";
                        // Kept for the pay-success screen.
                        MMKVUtils.getInstance().setPayRecordBean(PayRecordBean.wechat(PayRecordBean.PAY_TYPE_COURSE,
                                mIntentCourseInfo.getPrice(), mIntentCourseInfo.getTitle()));
                        // The record is saved before sendReq, so it is already stored when WeChat
                        // returns.
                        api.sendReq(req);
                    }

                    @Override
                    public void onFail(String errorMsg, int code, boolean isNetError) {
                        // Only a toast; mOrderBean is kept, so another tap retries payment with
                        // the same order number.
                        showToast("支付失败，请退出重试！");
                    }
                }));
    }

    /**
     * 注册微信
     */
    private void registWechat() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        //将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
    }
}
