/*
 * Binds the title view of the saved question list screen and routes taps on the back image to the
 * activity's onClick, on top of the base list binding. unbind reverses both steps before
 * delegating to the base.
 */
package com.dalsarix.mzcrgk.ui.activity.question;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.base.BaseListActivity_ViewBinding;

public class CollectionQuestionListAct_ViewBinding extends BaseListActivity_ViewBinding {
  private CollectionQuestionListAct target;

  private View viewImgFinish;

  @UiThread
  public CollectionQuestionListAct_ViewBinding(CollectionQuestionListAct target) {
    // The window decor view is used as the root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionQuestionListAct_ViewBinding(final CollectionQuestionListAct target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The back image has no field on the activity, so this binding keeps its only reference, for
    // use in unbind.
    view = Utils.findRequiredView(source, R.id.img_finish, "method 'onClick'");
    viewImgFinish = view;
    // The debouncing listener suppresses rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionQuestionListAct target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // The listener captures target; clearing it removes the view's link to the activity before the
    // base unbind runs.
    viewImgFinish.setOnClickListener(null);
    viewImgFinish = null;

    super.unbind();
  }
}
