/*
 * Assigns the title, close icon, subject list and subject-heading views from a root view to the
 * activity's fields, and clears them on unbind.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;

public class SelectSubCourseAct_ViewBinding implements Unbinder {
  private SelectSubCourseAct target;

  @UiThread
  public SelectSubCourseAct_ViewBinding(SelectSubCourseAct target) {
    // Defaults the search root to the window's decor view, so lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSubCourseAct_ViewBinding(SelectSubCourseAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, so a
    // layout change surfaces here at once.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.tvCourseCk = Utils.findRequiredViewAsType(source, R.id.tv_course_ck, "field 'tvCourseCk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSubCourseAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgFinish = null;
    target.rvCourse = null;
    target.tvCourseCk = null;
  }
}
