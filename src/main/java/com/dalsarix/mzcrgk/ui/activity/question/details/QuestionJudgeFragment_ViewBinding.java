/*
 * Connects QuestionJudgeFragment to its layout. The constructor sets seven view fields, including
 * llRadioBtnLayout and tvMineQuestionAnswer, by finding each id in source. unbind sets the same
 * seven fields and its own target to null. A binding is unbound once; calling unbind again throws
 * IllegalStateException.
 */
package com.dalsarix.mzcrgk.ui.activity.question.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.widget.rictextview.XRichText;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class QuestionJudgeFragment_ViewBinding implements Unbinder {

    /**
     * Holds the fragment until unbind; null afterwards marks the binding as cleared.
     */
    private QuestionJudgeFragment target;

    @UiThread
    public QuestionJudgeFragment_ViewBinding(QuestionJudgeFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class; the
        // quoted field name is included in that error.
        target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
        target.xrtQuestionTitle = Utils.findRequiredViewAsType(source, R.id.xrt_question_title, "field 'xrtQuestionTitle'", XRichText.class);
        target.llRadioBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_radioBtnLayout, "field 'llRadioBtnLayout'", LinearLayout.class);
        target.llTeacherAnswer = Utils.findRequiredViewAsType(source, R.id.ll_teacher_answer, "field 'llTeacherAnswer'", LinearLayout.class);
        target.tvQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.tv_question_answer, "field 'tvQuestionAnswer'", TextView.class);
        target.xrtQuestionAnalysis = Utils.findRequiredViewAsType(source, R.id.xrt_question_analysis, "field 'xrtQuestionAnalysis'", XRichText.class);
        // The fragment's TestClick writes "my answer" text into this view, so the layout must
        // contain it.
        target.tvMineQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.tv_mine_question_answer, "field 'tvMineQuestionAnswer'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionJudgeFragment target = this.target;
        // Reaching this with a null target means unbind has already run for this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so a repeated call hits the check above.
        this.target = null;

        // From here the fragment's view fields stay null until a new binding is created.
        target.tvQuestionType = null;
        target.xrtQuestionTitle = null;
        target.llRadioBtnLayout = null;
        target.llTeacherAnswer = null;
        target.tvQuestionAnswer = null;
        target.xrtQuestionAnalysis = null;
        target.tvMineQuestionAnswer = null;
    }
}
