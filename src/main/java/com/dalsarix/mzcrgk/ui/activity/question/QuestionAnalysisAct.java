/*
 * Shows the result of a finished quiz: the counts and accuracy come from a `SubmitQuetionBean`
 * extra, and the answer sheet is listed from a second extra in a non-scrolling list. The close
 * image, the home button and the hardware back key all return to `MainAct` and close this screen.
 * The retry button posts an event code on the event bus and closes without opening anything.
 */
package com.dalsarix.mzcrgk.ui.activity.question;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.event.MessageEvent;
import com.dalsarix.mzcrgk.entity.question.AnswerSheetBean;
import com.dalsarix.mzcrgk.entity.question.SubmitQuetionBean;
import com.dalsarix.mzcrgk.ui.activity.MainAct;
import com.dalsarix.mzcrgk.ui.adapter.QuestionAnalysisAdapter;
import com.dalsarix.mzcrgk.utls.EventBusUtils;

import com.taltevan.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class QuestionAnalysisAct extends BaseActivity {
    @BindView(R.id.tv_accuracy_rate)
    TextView tvAccuracyRate;
    @BindView(R.id.tv_accuracy_rate_two)
    TextView tvAccuracyRateTwo;
    @BindView(R.id.tv_doquestion_num)
    TextView tvDoquestionNum;
    @BindView(R.id.tv_right_num)
    TextView tvRightNum;
    @BindView(R.id.tv_wrong_num)
    TextView tvWrongNum;
    @BindView(R.id.tv_unquestion_num)
    TextView tvUnquestionNum;
    @BindView(R.id.rv_card)
    RecyclerView rvCard;
    /**
     * Result summary read from "INTENT_OBJECT"; stays null when the extra is missing.
     */
    private SubmitQuetionBean mIntentBean;
    /**
     * Answer sheet rows read from "INTENT_OBJECT_SECOND"; may be null.
     */
    private List<AnswerSheetBean> mAnswerSheets;
    private QuestionAnalysisAdapter mAdapter;

    @Override
    public int getResViewId() {
        return R.layout.question_analysis_act;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle mSavedInstanceState) {
        StatusBarUtils.setColor(this, ContextCompat.getColor(mContext, R.color.color_3cbf7e));
        // `initRecylerView` has to run before `submitList`, since it is the method that creates
        // `mAdapter`.
        initIntentData();
        initRecylerView();
        // A missing answer sheet is replaced by an empty list so the adapter never receives null.
        mAdapter.submitList(mAnswerSheets == null ? new ArrayList<>() : mAnswerSheets);

    }


    private void initIntentData() {
        mIntentBean = (SubmitQuetionBean) getIntent().getSerializableExtra("INTENT_OBJECT");
        // Unchecked cast of the second extra.
        mAnswerSheets = (List<AnswerSheetBean>) getIntent().getSerializableExtra("INTENT_OBJECT_SECOND");
        // Without the summary bean, the toast is shown and the text views keep whatever the layout
        // defines, but the answer sheet is still listed.
        if (mIntentBean == null) {
            showToast("题目数据异常，分析失败，请重新做题！");
            return;
        }

        tvAccuracyRate.setText(mIntentBean.getCorrect_rate());

        // The same rate is shown twice, the second time with a percent sign, e.g. 80 and "80%".
        tvAccuracyRateTwo.setText(mIntentBean.getCorrect_rate() + "%");

        tvDoquestionNum.setText(mIntentBean.getDo_question_num());

        tvRightNum.setText(mIntentBean.getRight_num());

        tvWrongNum.setText(mIntentBean.getWrong_num());

        tvUnquestionNum.setText(mIntentBean.getUnquestion_num());
    }

    private void initRecylerView() {
        // The layout manager disables vertical scrolling, so this list never scrolls by itself.
        rvCard.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new QuestionAnalysisAdapter(new ArrayList<>());
        rvCard.setAdapter(mAdapter);
    }

    @OnClick({R.id.img_finish, R.id.tv_back_question, R.id.tv_back_home})
    public void onClick(View view) {
        switch (view.getId()) {
            // `img_finish` falls through to `tv_back_home`, so both go home.
            case R.id.img_finish://返回
            case R.id.tv_back_home: //首页
                goHomeQuestion();
                break;
            case R.id.tv_back_question://重新做题
                // Posts a `MessageEvent` with code 303 so a subscriber elsewhere can react, then
                // closes only this screen.
                EventBusUtils.sendEvent(new MessageEvent(303));
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on key-down and sent home instead of popping to the previous screen;
        // other keys keep the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            goHomeQuestion();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goHomeQuestion() {
        Intent mIntent = new Intent(mContext, MainAct.class);
        // With `FLAG_ACTIVITY_CLEAR_TOP`, an existing `MainAct` in the task is brought forward and
        // the activities above it are finished. `finish()` then closes this one as well.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mIntent);
        finish();
    }

}
