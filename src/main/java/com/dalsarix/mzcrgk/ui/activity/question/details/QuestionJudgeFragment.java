/*
 * Shows a two-option question whose options map to "A" and "B", and stores the user's pick in
 * mQuestionBean. initView fills the shared question views and inflates one options row.
 * QuestionUtils returns that row's checkboxes, keyed by option, as mChoseAnswer; it also receives
 * both click listeners together with isPager. PagerClick records the pick and always advances.
 * TestClick shows the correct option, colours "my answer" and advances only on a match with getK.
 * Both lock the options and disable llRadioBtnLayout, and showAnswer reads that disabled state as
 * "already answered".
 */
package com.dalsarix.mzcrgk.ui.activity.question.details;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.base.BaseQuestionFragment;
import com.dalsarix.mzcrgk.entity.question.QuestionBean;
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;
import com.dalsarix.mzcrgk.utls.QuestionUtils;
import com.dalsarix.mzcrgk.widget.rictextview.XRichText;

import androidx.core.content.ContextCompat;

import java.util.Map;

public class QuestionJudgeFragment extends BaseQuestionFragment {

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

    /**
     * Maps option key to its checkbox. Keys are matched against getK with contains, so with K "B"
     * the entry whose key contains "B" counts as correct.
     */
    private Map<String, CheckBox> mChoseAnswer;
    /**
     * The last checkbox getChoseAnswer accepted. It lets a rejected fast repeat click restore that
     * box.
     */
    private View mSelectQuestionView;


    public static QuestionJudgeFragment newInstance(QuestionBean questionBean, boolean isPager) {
        QuestionJudgeFragment questionJudgeFragment = new QuestionJudgeFragment();
        questionJudgeFragment.setArguments(QuestionUtils.getQuestionCommonBunlde(questionBean, isPager));
        return questionJudgeFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.question_single_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setQuestionView(tvQuestionType, xrtQuestionTitle, tvQuestionAnswer, xrtQuestionAnalysis);
        initRadioButton();
    }

    @Override
    public void showAnswer(boolean show) {
        if (mRootView == null) {
            return;
        }
        // Both click handlers disable llRadioBtnLayout after an answer is taken, so an enabled
        // layout means the question is still open. Only then are the checkboxes unlocked or locked
        // and the correct one checked.
        boolean canClick = llRadioBtnLayout.isEnabled();
        if (canClick) {
            if (mChoseAnswer != null && mChoseAnswer.size() > 0) {
                for (Map.Entry<String, CheckBox> entry : mChoseAnswer.entrySet()) {
                    entry.getValue().setClickable(!show);
                    entry.getValue().setEnabled(!show);
                    // With show true the correct box is checked, and with false it is unchecked
                    // again. For example, K "A" toggles the box keyed "A".
                    if (entry.getKey().contains(mQuestionBean.getK())) {
                        entry.getValue().setChecked(show);
                    }
                }
            }
        }
        // Showing always reveals the teacher answer, whether or not the question has been
        // answered.
        if (show) {
            // 显示答案
            // 显示老师答案布局
            llTeacherAnswer.setVisibility(View.VISIBLE);
        } else {
            // Once answered, hiding leaves the teacher answer visible because the layout is
            // disabled.
            if (canClick) {
                // 隐藏
                llTeacherAnswer.setVisibility(View.GONE);
            }
        }
    }

    private void initRadioButton() {
        // The row is inflated without a parent and then added to llRadioBtnLayout. Both the row
        // and mRootView are handed to QuestionUtils.
        View view = getLayoutInflater().inflate(R.layout.question_check_item, null);
        llRadioBtnLayout.addView(view);
        mChoseAnswer = QuestionUtils.checkQustion(
                true, view, mQuestionBean, mCheckCallback,
                isPager, mRootView, new PagerClick(), new TestClick());
    }

    public class PagerClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Locks every option first so a second tap cannot replace the recorded answer.
            for (Map.Entry<String, CheckBox> entry : mChoseAnswer.entrySet()) {
                entry.getValue().setClickable(false);
                entry.getValue().setEnabled(false);
            }
            mQuestionBean.setUserAnswer(getChoseAnswer(v));
            ((CheckBox) v).setChecked(true);
            llRadioBtnLayout.setEnabled(false);
            nextQuestion();

        }

    }

    public class TestClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Locks every option and checks the correct one, so the right answer is visible
            // whatever was tapped.
            for (Map.Entry<String, CheckBox> entry : mChoseAnswer.entrySet()) {
                entry.getValue().setClickable(false);
                entry.getValue().setEnabled(false);
                if (entry.getKey().contains(mQuestionBean.getK())) {
                    entry.getValue().setChecked(true);
                }
            }
            String choseAnswer = getChoseAnswer(v);
            tvMineQuestionAnswer.setText("我的答案：" + choseAnswer);
            mQuestionBean.setUserAnswer(choseAnswer);
            // Green only when the pick equals getK exactly; any other pick gets the second colour
            // resource.
            tvMineQuestionAnswer.setTextColor(choseAnswer.equals(mQuestionBean.getK()) ?
                    ContextCompat.getColor(mContext, R.color.theme_color_green) :
                    ContextCompat.getColor(mContext, 2131034157));
            // Two strings that contain each other are equal. So "A" against K "A" checks the box
            // and moves on, while "B" against "A" stays on this question.
            if (choseAnswer.contains(mQuestionBean.getK()) && (mQuestionBean.getK().contains(choseAnswer))) {
                ((CheckBox) v).setChecked(true);
                nextQuestion();
            } else {
                // Marks the wrong pick through the selected state, which the checkbox drawable can
                // style differently from checked.
                v.setSelected(true);
            }
            // 显示老师答案布局
            llTeacherAnswer.setVisibility(View.VISIBLE);
            // Disabling the layout makes a later showAnswer(false) keep the teacher answer and the
            // locked options.
            llRadioBtnLayout.setEnabled(false);
        }

    }

    /**
     * Converts the tapped checkbox id to "A" or "B" and remembers that view. If
     * HaoOuBaUtils.isFastClick() is true and a previous choice exists, it re-checks the previous
     * box and unchecks the new one if it differs. It then returns "" without updating
     * mSelectQuestionView. Any other id also returns "".
     */
    private String getChoseAnswer(View chose) {
        if (HaoOuBaUtils.isFastClick() && mSelectQuestionView != null) {
            ((CheckBox) mSelectQuestionView).setChecked(true);
            if (mSelectQuestionView.getId() != chose.getId()) {
                ((CheckBox) chose).setChecked(false);
            }
            return "";
        }
        mSelectQuestionView = chose;
        switch (chose.getId()) {
            case R.id.check_a:
                return "A";
            case R.id.check_b:
                return "B";
        }
        return "";
    }
}
