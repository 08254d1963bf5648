/*
 * Binds HomeCourseFragment's views from a root view passed in by the caller, and sends clicks on
 * five views to onBindClick, which switches on the view id. Each clickable view is also kept in a
 * field here, so unbind can remove its listener after clearing the target's fields. unbind must be
 * called once, after the fragment no longer uses its views.
 */
package com.dalsarix.mzcrgk.ui.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class HomeCourseFragment_ViewBinding implements Unbinder {
  private HomeCourseFragment target;

  /**
   * These views are kept only so their listeners can be removed. Except for rtv_service, the
   * target has no field for them.
   */
  private View rtvServiceView;

  private View menuCourseView;

  private View menuExaminationView;

  private View menuVipView;

  private View menuQrView;

  /**
   * There is only this constructor, so the caller must supply the fragment's inflated root to
   * search in.
   */
  @UiThread
  public HomeCourseFragment_ViewBinding(final HomeCourseFragment target, View source) {
    this.target = target;

    View view;
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.vpCourse = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vpCourse'", ViewPager2.class);
    // rtv_service is both a field and a click target. It is looked up once and then cast to
    // RTextView, and the description string names both uses so a lookup error mentions each of
    // them.
    view = Utils.findRequiredView(source, R.id.rtv_service, "field 'rtvService' and method 'onBindClick'");
    target.rtvService = Utils.castView(view, R.id.rtv_service, "field 'rtvService'", RTextView.class);
    rtvServiceView = view;
    // ButterKnife's debouncing listener forwards the click to onBindClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.imgTopStudy = Utils.findRequiredViewAsType(source, R.id.img_top_study, "field 'imgTopStudy'", ImageView.class);
    target.tvStudyNumber = Utils.findRequiredViewAsType(source, R.id.tv_study_number, "field 'tvStudyNumber'", TextView.class);
    target.tvStudyAllTime = Utils.findRequiredViewAsType(source, R.id.tv_study_all_time, "field 'tvStudyAllTime'", TextView.class);
    target.tvStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_study_time, "field 'tvStudyTime'", TextView.class);
    target.tvStudyCourseSum = Utils.findRequiredViewAsType(source, R.id.tv_study_course_sum, "field 'tvStudyCourseSum'", TextView.class);
    // The menu views are needed only for clicks, so they are found without a type cast.
    view = Utils.findRequiredView(source, R.id.tv_menu_course, "method 'onBindClick'");
    menuCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_examination, "method 'onBindClick'");
    menuExaminationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_vip, "method 'onBindClick'");
    menuVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_qr, "method 'onBindClick'");
    menuQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCourseFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvType = null;
    target.vpCourse = null;
    target.rtvService = null;
    target.imgTopStudy = null;
    target.tvStudyNumber = null;
    target.tvStudyAllTime = null;
    target.tvStudyTime = null;
    target.tvStudyCourseSum = null;

    // Each anonymous listener captures target. Removing the listeners means the views no longer
    // reach the fragment through them.
    rtvServiceView.setOnClickListener(null);
    rtvServiceView = null;
    menuCourseView.setOnClickListener(null);
    menuCourseView = null;
    menuExaminationView.setOnClickListener(null);
    menuExaminationView = null;
    menuVipView.setOnClickListener(null);
    menuVipView = null;
    menuQrView.setOnClickListener(null);
    menuQrView = null;
  }
}
