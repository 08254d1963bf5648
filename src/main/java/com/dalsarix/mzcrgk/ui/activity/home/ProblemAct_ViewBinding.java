/*
 * Extends the base list binding so it also binds ProblemAct's back button and title. The
 * one-argument constructor binds against the window's decor view.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.base.BaseListActivity_ViewBinding;

public class ProblemAct_ViewBinding extends BaseListActivity_ViewBinding {
  private ProblemAct target;

  @UiThread
  public ProblemAct_ViewBinding(ProblemAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProblemAct_ViewBinding(ProblemAct target, View source) {
    super(target, source);

    this.target = target;

    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ProblemAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Own fields are cleared first, then super.unbind releases the base class bindings. A second
    // call throws before reaching super.
    this.target = null;

    target.imgFinish = null;
    target.tvTitle = null;

    super.unbind();
  }
}
