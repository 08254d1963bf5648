/*
 * Assigns MineCourseAct's four view fields from a root view, using the window's decor view when
 * only the activity is given. No click listeners are bound here, so unbind only clears the fields,
 * and a second call throws.
 */
package com.dalsarix.mzcrgk.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class MineCourseAct_ViewBinding implements Unbinder {
  private MineCourseAct target;

  @UiThread
  public MineCourseAct_ViewBinding(MineCourseAct target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCourseAct_ViewBinding(MineCourseAct target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view is not of the
    // given type.
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCourseAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first is what makes a later unbind throw.
    this.target = null;

    target.imgFinish = null;
    target.tvTitle = null;
    target.rvCourse = null;
    target.llLoading = null;
  }
}
