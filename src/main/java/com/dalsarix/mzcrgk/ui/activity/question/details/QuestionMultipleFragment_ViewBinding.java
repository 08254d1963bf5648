/*
 * Connects QuestionMultipleFragment to its layout. The constructor sets eight view fields by id
 * from source, including the submit button rtvMultipleSubmit. unbind sets those eight fields and
 * its own target to null. Each binding is unbound once; a second unbind throws
 * IllegalStateException.
 */
package com.dalsarix.mzcrgk.ui.activity.question.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.widget.rictextview.XRichText;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class QuestionMultipleFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind, which then rejects any further call.
     */
    private QuestionMultipleFragment target;

    @UiThread
    public QuestionMultipleFragment_ViewBinding(QuestionMultipleFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another class, naming the
        // quoted field in the error.
        target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
        target.xrtQuestionTitle = Utils.findRequiredViewAsType(source, R.id.xrt_question_title, "field 'xrtQuestionTitle'", XRichText.class);
        target.llRadioBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_radioBtnLayout, "field 'llRadioBtnLayout'", LinearLayout.class);
        target.llTeacherAnswer = Utils
            .findRequiredViewAsType(source, R.id.ll_teacher_answer, "field 'llTeacherAnswer'", LinearLayout.class);
        target.tvQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.tv_question_answer, "field 'tvQuestionAnswer'", TextView.class);
        target.xrtQuestionAnalysis = Utils.findRequiredViewAsType(source, R.id.xrt_question_analysis, "field 'xrtQuestionAnalysis'", XRichText.class);
        // The layout must supply rtvMultipleSubmit as an RTextView, because the fragment's
        // initView attaches the submit listener to it.
        target.rtvMultipleSubmit = Utils.findRequiredViewAsType(source, R.id.rtv_multiple_submit, "field 'rtvMultipleSubmit'", RTextView.class);
        target.tvMineQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.tv_mine_question_answer, "field 'tvMineQuestionAnswer'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionMultipleFragment target = this.target;
        // A null target means this binding was already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail the check above instead of clearing
        // the fields again.
        this.target = null;

        // After these assignments the fragment's view fields are null until a new binding is made.
        target.tvQuestionType = null;
        target.xrtQuestionTitle = null;
        target.llRadioBtnLayout = null;
        target.llTeacherAnswer = null;
        target.tvQuestionAnswer = null;
        target.xrtQuestionAnalysis = null;
        target.rtvMultipleSubmit = null;
        target.tvMineQuestionAnswer = null;
    }
}
