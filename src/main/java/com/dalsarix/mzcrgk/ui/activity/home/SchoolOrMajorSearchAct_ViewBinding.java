/*
 * Connects the search activity's nine view fields to views found under the window's decor view or
 * a given root. Five of those views are routed to onBindClick through debouncing click listeners.
 * The five clickable views are kept in their own fields so that unbind can detach their listeners
 * after nulling the activity's fields. Build it on the main thread once the content view is set. A
 * missing id or a wrong view type fails at bind time.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;

public class SchoolOrMajorSearchAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. The check at the start of unbind relies on that.
   */
  private SchoolOrMajorSearchAct target;

  /**
   * Kept only so unbind can remove the listener set on it. The same holds for the next four
   * fields.
   */
  private View imgFinishView;

  private View tvProvinceView;

  private View rtvSearchView;

  private View rtvSchoolBgView;

  private View rtvMajorBgView;

  @UiThread
  public SchoolOrMajorSearchAct_ViewBinding(SchoolOrMajorSearchAct target) {
    // Uses the decor view as the lookup root, so every bound id must be present in the activity's
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolOrMajorSearchAct_ViewBinding(final SchoolOrMajorSearchAct target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the activity's field, stored for
    // unbind, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onBindClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // ButterKnife's debouncing listener uses one enabled flag shared by all such listeners and
    // re-enables it on the next main-thread pass. A fast double tap on any of these views
    // therefore calls onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onBindClick'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    tvProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    // Bound without a click handler here. Its search action is wired in the activity's initData.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rtv_search, "field 'rtvSearch' and method 'onBindClick'");
    target.rtvSearch = Utils.castView(view, R.id.rtv_search, "field 'rtvSearch'", RTextView.class);
    rtvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_school_bg, "field 'rtvSchoolBg' and method 'onBindClick'");
    target.rtvSchoolBg = Utils.castView(view, R.id.rtv_school_bg, "field 'rtvSchoolBg'", RTextView.class);
    rtvSchoolBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    target.tvSchoolTabName = Utils.findRequiredViewAsType(source, R.id.tv_school_tab_name, "field 'tvSchoolTabName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_major_bg, "field 'rtvMajorBg' and method 'onBindClick'");
    target.rtvMajorBg = Utils.castView(view, R.id.rtv_major_bg, "field 'rtvMajorBg'", RTextView.class);
    rtvMajorBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    target.tvMajorTabName = Utils.findRequiredViewAsType(source, R.id.tv_major_tab_name, "field 'tvMajorTabName'", TextView.class);
    target.vpSchoolOrMajor = Utils.findRequiredViewAsType(source, R.id.vp_shcool_or_major, "field 'vpSchoolOrMajor'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target locally and nulling the field first means a second unbind throws instead of
    // clearing again.
    SchoolOrMajorSearchAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.tvProvince = null;
    target.etSearch = null;
    target.rtvSearch = null;
    target.rtvSchoolBg = null;
    target.tvSchoolTabName = null;
    target.rtvMajorBg = null;
    target.tvMajorTabName = null;
    target.vpSchoolOrMajor = null;

    // The anonymous listeners capture the activity. Removing them stops the views from holding
    // callbacks that point back to it.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    tvProvinceView.setOnClickListener(null);
    tvProvinceView = null;
    rtvSearchView.setOnClickListener(null);
    rtvSearchView = null;
    rtvSchoolBgView.setOnClickListener(null);
    rtvSchoolBgView = null;
    rtvMajorBgView.setOnClickListener(null);
    rtvMajorBgView = null;
  }
}
