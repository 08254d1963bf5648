/*
 * Generated ButterKnife binding for the course detail activity. It assigns the tab layout, title,
 * buy button and pager to the activity's fields and routes taps on the buy button, close image and
 * service link to the activity's onClick. That method switches on the view id. Each clickable view
 * is kept in this class so that unbind can remove its listener.
 */
package com.dalsarix.mzcrgk.ui.activity.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;

public class CourseDetailsAct_ViewBinding implements Unbinder {
  private CourseDetailsAct target;

  private View viewRtvBuy;

  private View viewImgFinish;

  private View viewTvService;

  @UiThread
  public CourseDetailsAct_ViewBinding(CourseDetailsAct target) {
    // The decor view serves as the root, so every id is searched for in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailsAct_ViewBinding(final CourseDetailsAct target, View source) {
    this.target = target;

    target.tabCourse = Utils.findRequiredViewAsType(source, R.id.tab_course, "field 'tabCourse'", TabLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // rtv_buy is bound both as a field and as a click source, so it is cast as well as given a
    // listener.
    view = Utils.findRequiredView(source, R.id.rtv_buy, "field 'rtvBuy' and method 'onClick'");
    target.rtvBuy = Utils.castView(view, R.id.rtv_buy, "field 'rtvBuy'", RTextView.class);
    viewRtvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vpCourse = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vpCourse'", ViewPager2.class);
    // img_finish and tv_service are bound only for clicks. The activity has no fields for them, so
    // these lookups skip the cast.
    view = Utils.findRequiredView(source, R.id.img_finish, "method 'onClick'");
    viewImgFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsAct target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabCourse = null;
    target.tvTitle = null;
    target.rtvBuy = null;
    target.vpCourse = null;

    // The listeners are removed here because they hold the activity. Nulling its fields alone
    // would not drop them.
    viewRtvBuy.setOnClickListener(null);
    viewRtvBuy = null;
    viewImgFinish.setOnClickListener(null);
    viewImgFinish = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
  }
}
