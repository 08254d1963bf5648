/*
 * Shows one single-choice question and handles the learner's pick. initView fills the shared
 * question views through the base class, then inflates the option row, whose check boxes
 * QuestionUtils returns as a map that both click listeners and showAnswer walk. TestClick locks
 * the options, reveals the correct one, records and colours the pick, shows the teacher's answer
 * and calls nextQuestion only when the pick is right. PagerClick locks the options, records the
 * pick and always calls nextQuestion. Either listener leaves the option layout disabled, and
 * showAnswer reads that as "already answered".
 */
package com.dalsarix.mzcrgk.ui.activity.question.details;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.base.BaseQuestionFragment;
import com.dalsarix.mzcrgk.entity.question.QuestionBean;
import com.dalsarix.mzcrgk.utls.QuestionUtils;
import com.dalsarix.mzcrgk.widget.rictextview.XRichText;

import java.util.Map;

/**
 * @describe 单选
 */
public class QuestionSingleFragment extends BaseQuestionFragment {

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
     * Time of the last click that getChoseAnswer accepted; starting at zero lets the first click
     * through.
     */
    private long lastClick = 0;
    /**
     * Check box of that accepted click, re-checked when another click comes within 1000 ms.
     */
    private View mSelectQuestionView;
    /**
     * Built in initRadioButton; the listeners and showAnswer walk it, so they rely on that having
     * run.
     */
    private Map<String, CheckBox> mChoseAnswer;

    public QuestionSingleFragment() {

    }

    public static QuestionSingleFragment newInstance(QuestionBean questionBean, boolean isPager) {

        QuestionSingleFragment questionSingleFragment = new QuestionSingleFragment();
        questionSingleFragment.setArguments(QuestionUtils.getQuestionCommonBunlde(questionBean, isPager));
        return questionSingleFragment;
    }

    /**
     * 初始化选项
     */
    private void initRadioButton() {
        // Inflated without a parent and then added, so the row takes the LinearLayout's default
        // layout params. Both listeners are then handed to QuestionUtils along with isPager.
        View radioView = getLayoutInflater().inflate(R.layout.question_check_item, null);

        llRadioBtnLayout.addView(radioView);
        //初始化选项
        mChoseAnswer = QuestionUtils.checkQustion(true, radioView, mQuestionBean, mCheckCallback, isPager, mRootView, new PagerClick(), new TestClick());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.question_single_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //公共视图赋值
        setQuestionView(tvQuestionType, xrtQuestionTitle, tvQuestionAnswer, xrtQuestionAnalysis);
        //单选
        initRadioButton();
    }

    /**
     * 点击选择选项，公共方法
     *
     * @param view 选择的View 返回A，B，C，D，E，F
     */
    private String getChoseAnswer(View view) {

        String chosString = "";
        // Debounce: within 1000 ms of the last accepted click, the earlier choice is re-checked,
        // the new box is unchecked if it differs, and "" is returned without moving lastClick.
        // Example: B at t=0 returns "B"; C at t=600 leaves B checked and C unchecked, and returns
        // "".
        if (System.currentTimeMillis() - lastClick <= 1000) {
            ((CheckBox) mSelectQuestionView).setChecked(true);
            if (mSelectQuestionView.getId() != view.getId()) {
                ((CheckBox) view).setChecked(false);
            }
            return chosString;
        }
        mSelectQuestionView = view;
        lastClick = System.currentTimeMillis();
        int i = view.getId();
        if (i == R.id.check_a) {
            chosString = "A";

        } else if (i == R.id.check_b) {
            chosString = "B";

        } else if (i == R.id.check_c) {
            chosString = "C";

        } else if (i == R.id.check_d) {
            chosString = "D";

        } else if (i == R.id.check_e) {
            chosString = "E";

        } else if (i == R.id.check_f) {
            chosString = "F";
        }
        return chosString;
    }

    /**
     * 单选点击事件，
     */
    public class TestClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            // Locks every option before the pick is read, and checks each box whose key contains
            // the correct key K. The right option therefore shows as checked whatever was picked.
            for (Map.Entry<String, CheckBox> entry : mChoseAnswer.entrySet()) {
                entry.getValue().setClickable(false);
                entry.getValue().setEnabled(false);
                if (entry.getKey().contains(mQuestionBean.getK())) {
                    entry.getValue().setChecked(true);
                }
            }
            String chosAnswer = getChoseAnswer(view);
            tvMineQuestionAnswer.setText("我的答案：" + chosAnswer);
            mQuestionBean.setUserAnswer(chosAnswer);
            // Green when the pick equals K, otherwise the other colour resource. The two-way
            // contains test below holds only for equal strings: "B" and "B" pass, but "B" against
            // "BC" does not.
            tvMineQuestionAnswer.setTextColor(chosAnswer.equals(mQuestionBean.getK()) ? ContextCompat.getColor(mContext, R.color.theme_color_green) : ContextCompat.getColor(mContext, 2131034157));
            // 结果,错误不进行其他处理就显示，正确情况下分析或者提交判断
            if (chosAnswer.contains(mQuestionBean.getK()) && mQuestionBean.getK().contains(chosAnswer)) {
                ((CheckBox) view).setChecked(true);
                //正常流程才下一题
                nextQuestion();
            } else {
                // A wrong pick is set selected rather than checked, leaving the checked state to
                // the correct option set above.
                view.setSelected(true);
            }
            //正常和错误都要显示老师下面答案
            llTeacherAnswer.setVisibility(View.VISIBLE);
            llRadioBtnLayout.setEnabled(false);
        }
    }

    /**
     * 课程试卷练习点击事件，
     */
    public class PagerClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Unlike TestClick, the correct option is not revealed and the pick is not judged; the
            // choice is recorded and the next question follows at once.
            for (Map.Entry<String, CheckBox> entry : mChoseAnswer.entrySet()) {
                entry.getValue().setClickable(false);
                entry.getValue().setEnabled(false);
            }
            String chosAnswer = getChoseAnswer(view);
            mQuestionBean.setUserAnswer(chosAnswer);
            ((CheckBox) view).setChecked(true);
            llRadioBtnLayout.setEnabled(false);
            nextQuestion();
        }
    }

    /**
     * 显示答案
     *
     * @param isShowAnswer true 显示答案，false 不显示
     */
    @Override
    public void showAnswer(boolean isShowAnswer) {
        if (mRootView == null) {
            return;
        }
        // Still enabled means neither listener has run yet.
        final boolean canClick = llRadioBtnLayout.isEnabled();

        // Toggles only unanswered questions. Showing disables all options and checks those whose
        // key contains K; hiding re-enables them and unchecks those boxes.
        if (canClick && mChoseAnswer != null && mChoseAnswer.size() > 0) {
            for (Map.Entry<String, CheckBox> entry : mChoseAnswer.entrySet()) {
                entry.getValue().setClickable(!isShowAnswer);
                entry.getValue().setEnabled(!isShowAnswer);
                if (entry.getKey().contains(mQuestionBean.getK())) {
                    entry.getValue().setChecked(isShowAnswer);
                }
            }
        }
        // An answered question keeps the teacher's answer visible even when hiding is asked for.
        if (isShowAnswer) {
            llTeacherAnswer.setVisibility(View.VISIBLE);
        } else if (canClick) {
            llTeacherAnswer.setVisibility(View.GONE);
        }
    }
}
