/*
 * Connects a QuestionAnswerFragment to its layout. The constructor finds each of the four views by
 * id in source and stores it in the fragment's matching field, and unbind sets those fields back
 * to null. Each binding can be unbound once; a second unbind throws IllegalStateException.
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

public class QuestionAnswerFragment_ViewBinding implements Unbinder {

    private QuestionAnswerFragment target;

    @UiThread
    public QuestionAnswerFragment_ViewBinding(QuestionAnswerFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is of another class; the
        // quoted field name is used in that error message.
        target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
        target.xrtQuestionTitle = Utils.findRequiredViewAsType(source, R.id.xrt_question_title, "field 'xrtQuestionTitle'", XRichText.class);
        target.llTeacherAnswer = Utils.findRequiredViewAsType(source, R.id.ll_teacher_answer, "field 'llTeacherAnswer'", LinearLayout.class);
        target.xrtQuestionAnalysis = Utils.findRequiredViewAsType(source, R.id.xrt_question_analysis, "field 'xrtQuestionAnalysis'", XRichText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionAnswerFragment target = this.target;
        // A null target means this binding has already been unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeat call fail the check above.
        this.target = null;

        // From here until a new binding is made, the fragment's view fields are null.
        target.tvQuestionType = null;
        target.xrtQuestionTitle = null;
        target.llTeacherAnswer = null;
        target.xrtQuestionAnalysis = null;
    }
}
