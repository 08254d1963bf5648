/*
 * Binder for ButterKnife that fills the seven @BindView fields of QuestionSingleFragment from an
 * inflated view, and nulls them again on unbind.
 */
package com.dalsarix.mzcrgk.ui.activity.question.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.widget.rictextview.XRichText;

public class QuestionSingleFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it so that a second unbind is caught.
   */
  private QuestionSingleFragment target;

  @UiThread
  public QuestionSingleFragment_ViewBinding(QuestionSingleFragment target, View source) {
    this.target = target;

    // Each lookup finds the id in source and casts it to the field's type; the quoted text names
    // the field in the error thrown when the view is missing or of another type.
    target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
    target.xrtQuestionTitle = Utils.findRequiredViewAsType(source, R.id.xrt_question_title, "field 'xrtQuestionTitle'", XRichText.class);
    target.llRadioBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_radioBtnLayout, "field 'llRadioBtnLayout'", LinearLayout.class);
    target.llTeacherAnswer = Utils.findRequiredViewAsType(source, R.id.ll_teacher_answer, "field 'llTeacherAnswer'", LinearLayout.class);
    target.tvQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.tv_question_answer, "field 'tvQuestionAnswer'", TextView.class);
    target.xrtQuestionAnalysis = Utils.findRequiredViewAsType(source, R.id.xrt_question_analysis, "field 'xrtQuestionAnalysis'", XRichText.class);
    target.tvMineQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.tv_mine_question_answer, "field 'tvMineQuestionAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionSingleFragment target = this.target;
    // A second unbind throws here, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding its views after unbinding.
    target.tvQuestionType = null;
    target.xrtQuestionTitle = null;
    target.llRadioBtnLayout = null;
    target.llTeacherAnswer = null;
    target.tvQuestionAnswer = null;
    target.xrtQuestionAnalysis = null;
    target.tvMineQuestionAnswer = null;
  }
}
