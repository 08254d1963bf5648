/*
 * Lets a user pick one of three VIP plans, accept the VIP service agreement and start a WeChat
 * payment for the chosen plan. initData requests the plan list. The success handler keeps the
 * list, fills the three price and day labels and highlights the first plan. Clicks go through
 * onBindClick, which sets mSelectPosition and the highlighted plan, toggles the agreement flag,
 * or, once the agreement is accepted, calls payVip. payVip reads the plan at mSelectPosition, asks
 * the server for a prepay order, stores a pay record in MMKV and hands a PayReq to the WeChat API
 * that it registers just before the request.
 */
package com.dalsarix.mzcrgk.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
import com.dalsarix.mzcrgk.entity.course.PayResultBean;
import com.dalsarix.mzcrgk.entity.mine.VipConfigBean;
import com.dalsarix.mzcrgk.ui.activity.CommonWebAct;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.taltevan.http.HttpCallback;
import io.reactivex.schedulers.Schedulers;

import com.taltevan.utils.EmptyUtils;

import java.util.List;

/**
 * VIP开通页面
 */
public class OpenVipAct extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.img_private)
    ImageView imgPrivate;
    @BindView(R.id.tv_vip_service)
    TextView tvVipService;
    @BindView(R.id.ll_read_service)
    LinearLayout llReadService;
    //VIP价格
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.rl_type_one)
    RelativeLayout rlTypeOne;
    @BindView(R.id.rl_type_two)
    RelativeLayout rlTypeTwo;
    @BindView(R.id.rl_type_three)
    RelativeLayout rlTypeThree;
    @BindView(R.id.rtv_price_one)
    RTextView rtvPriceOne;
    @BindView(R.id.rtv_price_two)
    RTextView rtvPriceTwo;
    @BindView(R.id.rtv_price_three)
    RTextView rtvPriceThree;
    @BindView(R.id.tv_text_one)
    TextView tvTextOne;
    @BindView(R.id.tv_text_two)
    TextView tvTextTwo;
    @BindView(R.id.tv_text_three)
    TextView tvTextThree;

    //微信开通
    private IWXAPI api;
    /**
     * Starts false each time the screen opens. Only the ll_read_service click flips it, and the
     * rl_open_vip click refuses to pay while it is false.
     */
    private boolean isAgreeVipService = false;//是否同意VIP服务协议
    /**
     * Index into mVipConfigBeans, from 0 to 2, set only by the three plan clicks. Its default of 0
     * matches the first plan, which the config load highlights.
     */
    private int mSelectPosition;//选择的升级类型
    /**
     * Stays null until the config request returns exactly three entries. payVip and
     * setVipTypeSelect both test it for null before indexing into it.
     */
    private List<VipConfigBean> mVipConfigBeans;//VIP价格配置


    /**
     * 获取Vip信息
     */
    private void getVipConfigInfo() {
        // The request runs on the io scheduler and its callbacks run on the main thread, so the
        // handlers can update views directly.
        addSubscribe(HttpManager.getPersonalApi().getVipConfigInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<List<VipConfigBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<VipConfigBean> data) {
                        // Only a list of exactly three plans is used, one per fixed slot. An empty
                        // list or any other size leaves the labels unset and mVipConfigBeans null,
                        // so payVip later shows its failure toast. Entries 0, 1 and 2 fill the
                        // one, two and three views.
                        if (!EmptyUtils.isEmpty(data) && data.size() == 3) {
                            // Assigned before setVipTypeSelect runs, so that method finds the list
                            // and can show the price of the selected plan.
                            mVipConfigBeans = data;
                            //默认选中第一项
                            setVipTypeSelect(rlTypeOne);
                            rtvPriceOne.setText(data.get(0).getPrice());
                            rtvPriceTwo.setText(data.get(1).getPrice());
                            rtvPriceThree.setText(data.get(2).getPrice());
                            tvTextOne.setText(data.get(0).getDay());
                            tvTextTwo.setText(data.get(1).getDay());
                            tvTextThree.setText(data.get(2).getDay());
                        }
                    }

                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        // On failure mVipConfigBeans stays null, so the pay button keeps showing
                        // the "VIP info failed" toast.
                        showToast("Vip价格配置获取失败，请退出重试！");
                    }
                }));
    }


    /**
     * Orders the plan at mSelectPosition. onBindClick calls this only after the agreement flag is
     * set.
     */
    private void payVip() {
        if (mVipConfigBeans == null) {
            showToast("VIP信息获取失败，请退出重试！");
            return;
        }
        // The WeChat API object is created and registered before the order request, so it exists
        // when onSuccess calls sendReq.
        registWechat();
        // Sends the stored user id, the chosen plan's id and the platform string "android". The
        // reply carries the signed prepay fields that WeChat needs.
        addSubscribe(HttpManager.getPersonalApi().payVip(MMKVUtils.getInstance().getUserId(), mVipConfigBeans.get(mSelectPosition).getId(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new HttpCallback<PayResultBean>() {
                    @Override
                    public void onSuccess(@NonNull PayResultBean data) {
                        // Copies the server's signed order into a WeChat PayReq. "Sign=WXPay" is
                        // the fixed package value of the WeChat Pay SDK for app payments. extData
                        // "VIP" comes back with the payment response.
                        PayReq req = new PayReq();
                        req.appId = data.getAppid();
                        req.partnerId = data.getPartnerid();
                        req.prepayId = data.getPrepayid();
                        req.nonceStr = data.getNoncestr();
                        req.timeStamp = data.getTimestamp();
                        req.packageValue = "Sign=WXPay";
                        req.sign = data.getSign();
                        req.extData = "VIP";
                        // Kept for the pay-success screen.
                        MMKVUtils.getInstance().setPayRecordBean(PayRecordBean.wechat(PayRecordBean.PAY_TYPE_VIP,
                                mVipConfigBeans.get(mSelectPosition).getPrice(), mVipConfigBeans.get(mSelectPosition).getTitle()));
                        // sendReq only hands the request to WeChat. The payment outcome is not
                        // returned to this callback.
                        api.sendReq(req);
                    }

                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        showToast("支付失败，请退出重试！");
                    }
                }));
    }

    /**
     * Each call creates and registers a new IWXAPI instance and replaces any earlier one held in
     * api.
     */
    private void registWechat() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public int getResViewId() {
        return R.layout.open_vip_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTransparencyStatus();
        // Plans become selectable with prices only after this request succeeds.
        getVipConfigInfo();
    }


    @OnClick({R.id.img_finish, R.id.tv_vip_service, R.id.ll_read_service, R.id.rl_open_vip,
            R.id.rl_type_one, R.id.rl_type_two, R.id.rl_type_three,})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tv_vip_service:
                startActivity(new Intent(mContext, CommonWebAct.class)
                        .putExtra("WEB_TITLE", "VIP学习卡服务协议")
                        .putExtra("WEB_URL", "https://agreements.example/vipAgreement.html"));
                break;
            case R.id.ll_read_service:
                // Each tap flips the flag and swaps the checkbox image to match it.
                isAgreeVipService = !isAgreeVipService;
                imgPrivate.setImageResource(isAgreeVipService ? R.mipmap.ic_rb_check : R.mipmap.ic_rb_uncheck);
                break;
            case R.id.rl_open_vip:
                // Without the agreement no order request is made.
                if (!isAgreeVipService) {
                    showToast("请阅读并同意《VIP学习卡服务协议》！");
                    return;
                }
                payVip();
                break;
            case R.id.rl_type_one:
                // The index is set before setVipTypeSelect, which reads it to show the matching
                // price. For example, tapping the second plan sets the index to 1 and shows
                // mVipConfigBeans.get(1)'s price.
                mSelectPosition = 0;
                setVipTypeSelect(rlTypeOne);
                break;
            case R.id.rl_type_two:
                mSelectPosition = 1;
                setVipTypeSelect(rlTypeTwo);
                break;
            case R.id.rl_type_three:
                mSelectPosition = 2;
                setVipTypeSelect(rlTypeThree);
                break;
        }
    }

    /**
     * 选中类别
     *
     * @param selectedType 选中类别
     */
    private void setVipTypeSelect(RelativeLayout selectedType) {
        // Clears all three plans, then marks only the one passed in, so exactly one plan appears
        // selected.
        rlTypeOne.setSelected(false);
        rlTypeTwo.setSelected(false);
        rlTypeThree.setSelected(false);
        selectedType.setSelected(true);
        //价格配置未获取到时不显示价格
        if (mVipConfigBeans != null) {
            // Shows the price of the plan at mSelectPosition, not of the layout passed in, so
            // callers must set the index first.
            tvVipPrice.setText(mVipConfigBeans.get(mSelectPosition).getPrice());
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter is used. This screen calls the API directly.
        return null;
    }
}
