/*
 * Shows a payment-success screen from the PayRecordBean saved in MMKV: the record's description
 * plus two buttons whose labels and targets depend on whether the payment was for a course. A
 * course payment offers a return to MainAct or opens MineCourseAct, and any other type offers
 * ExaminationDataAct or MainAct. Returning to MainAct uses CLEAR_TOP and posts a HomeMessageEvent
 * with a numeric code.
 */
package com.dalsarix.mzcrgk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.PayRecordBean;
import com.dalsarix.mzcrgk.entity.event.HomeMessageEvent;
import com.dalsarix.mzcrgk.ui.activity.course.ExaminationDataAct;
import com.dalsarix.mzcrgk.ui.activity.mine.MineCourseAct;
import com.dalsarix.mzcrgk.utls.EventBusUtils;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

/**
 * 支付成功
 */
public class PaySuccessfulAct extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rtv_btn_one)
    RTextView rtvBtnOne;
    @BindView(R.id.rtv_btn_two)
    RTextView rtvBtnTwo;

    //--------------数据-------------
    private PayRecordBean mPayRecordBean;

    @Override
    public int getResViewId() {
        return R.layout.pay_successful_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        tvTitle.setText("付款成功");
        mPayRecordBean = MMKVUtils.getInstance().getPayRecordBean();
        // With no saved record only the title is set, and the buttons keep their layout text and
        // get no click handlers.
        if (mPayRecordBean == null){
            return;
        }
        tvContent.setText(mPayRecordBean.getPayContent());
        // Only PAY_TYPE_COURSE gets the course labels, while PAY_TYPE_VIP and any other value get
        // the others. The click handlers below branch the same way.
        rtvBtnOne.setText(mPayRecordBean.getPayType() == PayRecordBean.PAY_TYPE_COURSE ? "查看更多课程" : "查看我的资料包");
        rtvBtnOne.setOnClickListener(view -> {
            if (mPayRecordBean.getPayType() == PayRecordBean.PAY_TYPE_COURSE){//查看更多课程
                // CLEAR_TOP brings back an existing MainAct and removes the screens above it. The
                // event with code 201 is posted right after that start.
                startActivity(new Intent(mContext,MainAct.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                EventBusUtils.sendEvent(new HomeMessageEvent(201));
                finish();
            }else {//查看我的资料包
                startActivity(new Intent(mContext, ExaminationDataAct.class));
                finish();
            }
        });
        rtvBtnTwo.setText(mPayRecordBean.getPayType() == PayRecordBean.PAY_TYPE_COURSE ? "开始学习" : "开始做题");
        rtvBtnTwo.setOnClickListener(view -> {
            if (mPayRecordBean.getPayType() == PayRecordBean.PAY_TYPE_COURSE){//去学习
                startActivity(new Intent(mContext,MineCourseAct.class));
                finish();
            }else {//做题
                startActivity(new Intent(mContext,MainAct.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                // This makes the same return to MainAct as the first button, but posts event code
                // 203.
                EventBusUtils.sendEvent(new HomeMessageEvent(203));
                finish();
            }
        });
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @OnClick({R.id.img_finish})
    public void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.img_finish:
                finish();
                break;
        }
    }
}
