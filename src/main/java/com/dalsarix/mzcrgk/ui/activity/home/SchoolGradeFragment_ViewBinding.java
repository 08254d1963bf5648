/*
 * Binds the loading container and the grade rich-text view of a SchoolGradeFragment from its root
 * view, and nulls both on unbind; a second unbind throws IllegalStateException.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.widget.rictextview.XRichText;

public class SchoolGradeFragment_ViewBinding implements Unbinder {
  private SchoolGradeFragment target;

  @UiThread
  public SchoolGradeFragment_ViewBinding(SchoolGradeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class.
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.xtvGrade = Utils.findRequiredViewAsType(source, R.id.xtv_grade, "field 'xtvGrade'", XRichText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolGradeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call is caught by the check above.
    this.target = null;

    target.llLoading = null;
    target.xtvGrade = null;
  }
}
