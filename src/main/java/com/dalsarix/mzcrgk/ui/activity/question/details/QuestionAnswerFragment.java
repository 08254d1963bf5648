/*
 * Shows a short-answer question with no choices to make. When the view is set up, the question
 * type label, the title and the solution are filled from the inherited mQuestionBean. After that,
 * showAnswer changes only whether the teacher-answer section is visible.
 */
package com.dalsarix.mzcrgk.ui.activity.question.details;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.base.BaseQuestionFragment;
import com.dalsarix.mzcrgk.entity.question.QuestionBean;
import com.dalsarix.mzcrgk.utls.QuestionUtils;
import com.dalsarix.mzcrgk.widget.rictextview.XRichText;

/**
 * 简答
 */
public class QuestionAnswerFragment extends BaseQuestionFragment {

    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R.id.xrt_question_title)
    XRichText xrtQuestionTitle;
    @BindView(R.id.ll_teacher_answer)
    LinearLayout llTeacherAnswer;
    @BindView(R.id.xrt_question_analysis)
    XRichText xrtQuestionAnalysis;


    /**
     * QuestionUtils packs the question and the isPager flag into the arguments bundle.
     * setArguments keeps that bundle when the fragment is re-created.
     */
    public static QuestionAnswerFragment newInstance(QuestionBean questionBean, boolean isPager) {
        QuestionAnswerFragment questionAnswerFragment = new QuestionAnswerFragment();
        questionAnswerFragment.setArguments(QuestionUtils.getQuestionCommonBunlde(questionBean, isPager));
        return questionAnswerFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.question_answer_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvQuestionType.setText(mQuestionBean.getQuestionTypeStr());
        // Title and solution both go through the same mTextCallback, so both rich-text views
        // report to the same handler.
        xrtQuestionTitle.callback(mTextCallback).text(mQuestionBean.getTitle());
        // Concatenating "" makes a null solution render as the text "null" instead of passing null
        // to the rich-text view.
        xrtQuestionAnalysis.callback(mTextCallback).text(mQuestionBean.getSolution() + "");
    }

    @Override
    public void showAnswer(boolean show) {
        // Returns early while mRootView is null, so the bound layout is not touched before the
        // view exists.
        if (mRootView == null) {
            return;
        }
        // Only the teacher-answer section toggles here; the title and analysis text are left as
        // initView set them.
        llTeacherAnswer.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
