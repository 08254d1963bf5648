/*
 * ButterKnife binding that fills the fragment's three view fields from the inflated layout and
 * routes taps on five menu views to onBindClick. The constructor keeps each tappable view so that
 * unbind can remove its listener later. unbind clears the fragment's fields and these references,
 * and it may run only once per binding.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;

public class HomeSchoolMajorFragment_ViewBinding implements Unbinder {
  private HomeSchoolMajorFragment target;

  private View viewTvMenuSchool;

  private View viewTvMenuMajor;

  private View viewTvMenuService;

  private View viewTvMenuQr;

  private View viewTvSchoolMore;

  @UiThread
  public HomeSchoolMajorFragment_ViewBinding(final HomeSchoolMajorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or has another view type.
    // The quoted text names the field in that error.
    target.bannerWechat = Utils.findRequiredViewAsType(source, R.id.banner_wechat, "field 'bannerWechat'", ImageView.class);
    target.rvSchoolList = Utils.findRequiredViewAsType(source, R.id.rv_school_list, "field 'rvSchoolList'", RecyclerView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_menu_school, "method 'onBindClick'");
    viewTvMenuSchool = view;
    // DebouncingOnClickListener ignores a tap that comes right after one it has just handled. All
    // five views call the same onBindClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_major, "method 'onBindClick'");
    viewTvMenuMajor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_service, "method 'onBindClick'");
    viewTvMenuService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_qr, "method 'onBindClick'");
    viewTvMenuQr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school_more, "method 'onBindClick'");
    viewTvSchoolMore = view;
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
    HomeSchoolMajorFragment target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerWechat = null;
    target.rvSchoolList = null;
    target.llLoading = null;

    // Detaching the listeners stops these views from holding callbacks that reference the unbound
    // fragment.
    viewTvMenuSchool.setOnClickListener(null);
    viewTvMenuSchool = null;
    viewTvMenuMajor.setOnClickListener(null);
    viewTvMenuMajor = null;
    viewTvMenuService.setOnClickListener(null);
    viewTvMenuService = null;
    viewTvMenuQr.setOnClickListener(null);
    viewTvMenuQr = null;
    viewTvSchoolMore.setOnClickListener(null);
    viewTvSchoolMore = null;
  }
}
