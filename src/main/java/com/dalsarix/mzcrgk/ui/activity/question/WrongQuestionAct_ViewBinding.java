/*
 * Adds the tvTitleRight binding on top of the base question binding: super binds the shared views
 * first, then this class binds its own. Unbind nulls its own field before delegating to the base,
 * so a repeated call throws here before it reaches super.unbind.
 */
package com.dalsarix.mzcrgk.ui.activity.question;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.base.BaseQuestionAct_ViewBinding;

public class WrongQuestionAct_ViewBinding extends BaseQuestionAct_ViewBinding {
  private WrongQuestionAct target;

  @UiThread
  public WrongQuestionAct_ViewBinding(WrongQuestionAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrongQuestionAct_ViewBinding(WrongQuestionAct target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
  }

  @Override
  public void unbind() {
    WrongQuestionAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleRight = null;

    super.unbind();
  }
}
