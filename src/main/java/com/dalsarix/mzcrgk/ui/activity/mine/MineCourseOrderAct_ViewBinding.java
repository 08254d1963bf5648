/*
 * Binds the back image and title of the order list screen on top of what the base list binding
 * sets up. unbind clears both fields before delegating to the base.
 */
package com.dalsarix.mzcrgk.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.base.BaseListActivity_ViewBinding;

public class MineCourseOrderAct_ViewBinding extends BaseListActivity_ViewBinding {
  private MineCourseOrderAct target;

  @UiThread
  public MineCourseOrderAct_ViewBinding(MineCourseOrderAct target) {
    // When no root is given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCourseOrderAct_ViewBinding(MineCourseOrderAct target, View source) {
    // The base binding runs first, so its views are bound before these.
    super(target, source);

    this.target = target;

    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MineCourseOrderAct target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.tvTitle = null;

    // This screen's fields are cleared before the base clears its own.
    super.unbind();
  }
}
