/*
 * Binds HomeFragment to its inflated layout: the constructor looks up each required view by id and
 * casts it into the fragment's matching field. It attaches a DebouncingOnClickListener that
 * forwards taps to HomeFragment.onClick for the nine clickable views. References to those
 * clickable views are kept in this class's own fields so unbind can detach their listeners. unbind
 * clears the fragment's view fields and every listener.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; nulled by unbind, which is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * Held only so unbind can remove the click listener; the last seven of these views have no
   * matching field in the fragment.
   */
  private View tvProvinceView;
  private View tvChangeSubjectView;
  private View rtvGoServiceView;
  private View tvMoreSchoolView;
  private View rlSearchView;
  private View tvMenuOneView;
  private View tvMenuTwoView;
  private View tvMenuThreeView;
  private View tvMenuFourView;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast where the fragment has a field,
    // stored, and given its listener.
    View view;
    target.bannerWechat = Utils.findRequiredViewAsType(source, R.id.banner_wechat, "field 'bannerWechat'", Banner.class);
    target.bannerMenu = Utils.findRequiredViewAsType(source, R.id.banner_menu, "field 'bannerMenu'", Banner.class);
    // The description names both the field and the method so a lookup failure reports what needed
    // the view; findRequiredView fails when the id is absent from source.
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onClick'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    tvProvinceView = view;
    // Every listener calls the same onClick, which switches on the view id; the debouncing base
    // class filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvNewsTab = Utils.findRequiredViewAsType(source, R.id.rv_news_tab, "field 'rvNewsTab'", RecyclerView.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rvSchool = Utils.findRequiredViewAsType(source, R.id.rv_school, "field 'rvSchool'", RecyclerView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_change_subject, "field 'tvChangeSubject' and method 'onClick'");
    target.tvChangeSubject = Utils.castView(view, R.id.tv_change_subject, "field 'tvChangeSubject'", TextView.class);
    tvChangeSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views used only for clicks are looked up without a cast because the fragment stores no
    // reference to them.
    view = Utils.findRequiredView(source, R.id.rtv_go_service, "method 'onClick'");
    rtvGoServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_school, "method 'onClick'");
    tvMoreSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_one, "method 'onClick'");
    tvMenuOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_two, "method 'onClick'");
    tvMenuTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_three, "method 'onClick'");
    tvMenuThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_four, "method 'onClick'");
    tvMenuFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Throws if called again after a first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment view fields are nulled so the fragment no longer refers to the bound layout.
    target.bannerWechat = null;
    target.bannerMenu = null;
    target.tvProvince = null;
    target.rvNewsTab = null;
    target.rvNews = null;
    target.rvSchool = null;
    target.llLoading = null;
    target.tvChangeSubject = null;

    // Listeners are detached before each stored view reference is dropped, so these views no
    // longer call back into the fragment.
    tvProvinceView.setOnClickListener(null);
    tvProvinceView = null;
    tvChangeSubjectView.setOnClickListener(null);
    tvChangeSubjectView = null;
    rtvGoServiceView.setOnClickListener(null);
    rtvGoServiceView = null;
    tvMoreSchoolView.setOnClickListener(null);
    tvMoreSchoolView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    tvMenuOneView.setOnClickListener(null);
    tvMenuOneView = null;
    tvMenuTwoView.setOnClickListener(null);
    tvMenuTwoView = null;
    tvMenuThreeView.setOnClickListener(null);
    tvMenuThreeView = null;
    tvMenuFourView.setOnClickListener(null);
    tvMenuFourView = null;
  }
}
