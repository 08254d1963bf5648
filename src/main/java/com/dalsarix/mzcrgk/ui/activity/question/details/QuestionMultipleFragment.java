/*
 * Shows a multiple-choice question whose correct answer, getK, is a comma-separated list of option
 * keys. The options row is inflated, and its checkboxes come back from QuestionUtils as
 * mChoseAnswer, keyed by option; no click listeners are passed, so boxes are just ticked. The
 * submit button runs pagerMultipleSubmit when isPager is set and testMultipleCommit otherwise.
 * Both need at least two ticks, store the comma-joined choice, lock the options, disable
 * llRadioBtnLayout and hide submit. showAnswer treats that disabled layout as answered and then
 * leaves the options alone.
 */
package com.dalsarix.mzcrgk.ui.activity.question.details;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.base.BaseQuestionFragment;
import com.dalsarix.mzcrgk.entity.event.MessageEvent;
import com.dalsarix.mzcrgk.entity.question.QuestionBean;
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;
import com.dalsarix.mzcrgk.utls.QuestionUtils;
import com.dalsarix.mzcrgk.widget.rictextview.XRichText;

import com.taltevan.utils.EmptyUtils;
import com.taltevan.utils.ToastUtils;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 多选题
 */
public class QuestionMultipleFragment extends BaseQuestionFragment {

    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R.id.xrt_question_title)
    XRichText xrtQuestionTitle;
    @BindView(R.id.ll_radioBtnLayout)
    LinearLayout llRadioBtnLayout;
    @BindView(R.id.ll_teacher_answer)
    LinearLayout llTeacherAnswer;
    @BindView(R.id.tv_question_answer)
    TextView tvQuestionAnswer;
    @BindView(R.id.xrt_question_analysis)
    XRichText xrtQuestionAnalysis;
    @BindView(R.id.tv_mine_question_answer)
    TextView tvMineQuestionAnswer;
    @BindView(R.id.rtv_multiple_submit)
    RTextView rtvMultipleSubmit;

    /**
     * Option key to checkbox. Submitted answers list the ticked keys in this map's iteration
     * order.
     */
    private Map<String, CheckBox> mChoseAnswer;


    public static QuestionMultipleFragment newInstance(QuestionBean questionBean, boolean isPager) {
        QuestionMultipleFragment questionMultipleFragment = new QuestionMultipleFragment();
        questionMultipleFragment.setArguments(QuestionUtils.getQuestionCommonBunlde(questionBean, isPager));
        return questionMultipleFragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.question_multiple_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // isPager is read at each click, choosing pager or test submission.
        rtvMultipleSubmit.setOnClickListener(v -> {
            if (isPager) {
                pagerMultipleSubmit();
            } else {
                testMultipleCommit();
            }
        });
        setQuestionView(tvQuestionType, xrtQuestionTitle, tvQuestionAnswer, xrtQuestionAnalysis);
        initRadioButton();
    }


    @Override
    public void showAnswer(boolean show) {
        if (mRootView == null) {
            return;
        }
        boolean canClick = llRadioBtnLayout.isEnabled();
        if (canClick) {
            // K "A,C" becomes "A,C,", and split drops the trailing empty part, giving ["A","C"].
            // Each box whose key contains one of those keys is checked when showing and unchecked
            // when hiding.
            String aStr = mQuestionBean.getK() + ",";
            for (Map.Entry<String, CheckBox> entry : mChoseAnswer.entrySet()) {
                entry.getValue().setClickable(!show);
                entry.getValue().setEnabled(!show);
                for (int i = 0; i < aStr.split(",").length; i++) {
                    if (entry.getKey().contains(aStr.split(",")[i])) {
                        entry.getValue().setChecked(show);
                    }
                }
            }
        }
        if (show) {
            // 显示答案 
            llTeacherAnswer.setVisibility(View.VISIBLE);
            // Submit is hidden whenever the answer is shown.
            rtvMultipleSubmit.setVisibility(View.GONE);
        } else {
            // Only an unanswered question restores the hidden teacher answer and the submit
            // button.
            if (canClick) {
                // 隐藏 
                llTeacherAnswer.setVisibility(View.GONE);
                rtvMultipleSubmit.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initRadioButton() {
        View view = getLayoutInflater().inflate(R.layout.question_check_item, null);
        llRadioBtnLayout.addView(view);
        // Both listener arguments are null, unlike in QuestionJudgeFragment, so an answer is taken
        // only through rtvMultipleSubmit.
        mChoseAnswer = QuestionUtils.checkQustion(
                true, view, mQuestionBean, mCheckCallback,
                isPager, mRootView, null, null);
    }


    private void pagerMultipleSubmit() {
        // Repeated presses reported as fast clicks are ignored.
        if (HaoOuBaUtils.isFastClick()) {
            return;
        }
        String answer = mQuestionBean.getK();
        // Without options or a correct answer, nothing is stored or locked.
        if (mChoseAnswer == null || EmptyUtils.isEmpty(answer)) {
            return;
        }
        StringBuilder choseAnswer = new StringBuilder();
        for (Map.Entry<String, CheckBox> entry : mChoseAnswer.entrySet()) {
            if (entry.getValue().isChecked()) {
                choseAnswer.append(entry.getKey()).append(",");
            }
        }
        // Ticks A and C give "A,C,", which splits into two parts and passes. A single tick, "A,",
        // gives one part, and no ticks give an empty string; both show the toast and return.
        if ("".equals(choseAnswer.toString()) || choseAnswer.toString().split(",").length < 2) {
            ToastUtils.show("这个多选题,有多个答案");
            return;
        }
        // Drops the trailing comma: "A,C," becomes "A,C".
        String choseAnswerStr = choseAnswer.substring(0, choseAnswer.toString().lastIndexOf(","));
        mQuestionBean.setUserAnswer(choseAnswerStr);
        for (Map.Entry<String, CheckBox> entry : mChoseAnswer.entrySet()) {
            entry.getValue().setClickable(false);
            entry.getValue().setEnabled(false);
        }
        // Every accepted pager submit posts code 300 on the default EventBus, whether or not the
        // answer is correct.
        EventBus.getDefault().post(new MessageEvent(300));
        // Marks the question as answered for showAnswer.
        llRadioBtnLayout.setEnabled(false);
        rtvMultipleSubmit.setVisibility(View.GONE);
    }

    //考试多选 提交
    private void testMultipleCommit() {
        StringBuilder choseAnswer = new StringBuilder();
        if (HaoOuBaUtils.isFastClick()) {
            return;
        }
        String answer = mQuestionBean.getK();
        if (mChoseAnswer == null || EmptyUtils.isEmpty(answer)) {
            return;
        }
        for (Map.Entry<String, CheckBox> entry : mChoseAnswer.entrySet()) {
            if (entry.getValue().isChecked()) {
                choseAnswer.append(entry.getKey()).append(",");
            }
        }
        if ("".equals(choseAnswer.toString()) || choseAnswer.toString().split(",").length < 2) {
            ToastUtils.show("这个多选题,有多个答案");
            return;
        }
        String choseAnswerStr = choseAnswer.substring(0, choseAnswer.toString().lastIndexOf(","));
        tvMineQuestionAnswer.setText("我的答案：" + choseAnswerStr);
        mQuestionBean.setUserAnswer(choseAnswerStr);
        // Green only when the joined ticks equal getK exactly, including key order.
        tvMineQuestionAnswer.setTextColor(choseAnswerStr.equals(mQuestionBean.getK()) ? ContextCompat.getColor(mContext, R.color.theme_color_green) : ContextCompat.getColor(mContext, 2131034157));
        // 选项不可点击
        for (Map.Entry<String, CheckBox> entry : mChoseAnswer.entrySet()) {
            entry.getValue().setClickable(false);
            entry.getValue().setEnabled(false);
        }
        // Mutual contains means equality. "A,C" against "A,C" posts code 300, while "A" against
        // "A,C" goes to the marking branch.
        if (choseAnswerStr.contains(answer) && answer.contains(choseAnswerStr)) {
            EventBus.getDefault().post(new MessageEvent(300));
        } else {
            // 标识正确答案
            for (Map.Entry<String, CheckBox> entry : mChoseAnswer.entrySet()) {
                for (int i = 0; i < answer.split(",").length; i++) {
                    if (entry.getKey().equals(answer.split(",")[i])) {
                        entry.getValue().setChecked(true);
                        if (entry.getValue().isChecked()) {
                            entry.getValue().setSelected(false);
                            entry.getValue().setChecked(true);
                        }
                        break;
                    } else {
                        if (entry.getValue().isChecked()) {
                            entry.getValue().setSelected(true);
                        }
                    }
                }
            }

            // In this method the teacher answer appears only after a wrong submission.
            llTeacherAnswer.setVisibility(View.VISIBLE);
        }
        // Both outcomes disable the layout and hide submit, so showAnswer(false) no longer unlocks
        // the options.
        llRadioBtnLayout.setEnabled(false);
        rtvMultipleSubmit.setVisibility(View.GONE);
    }

}
