/*
 * Binds MainAct's bottom radio tabs, ViewPager2, two image buttons and a login-check layout from a
 * view tree onto the activity's fields, and routes clicks on three views to MainAct.onClick.
 * unbind later clears the same fields and listeners.
 */
package com.dalsarix.mzcrgk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class MainAct_ViewBinding implements Unbinder {
  private MainAct target;

  /**
   * Click-bound views are kept here so unbind can detach their listeners; the question login-check
   * view has no MainAct field, so this class holds its only reference.
   */
  private View imgQuetionsGetView;

  private View imgServiceView;

  private View questionLoginCheckView;

  @UiThread
  public MainAct_ViewBinding(MainAct target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainAct_ViewBinding(final MainAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another type, so a layout
    // that drops one of these ids fails at bind time instead of leaving a null field.
    target.rgBottom = Utils.findRequiredViewAsType(source, R.id.rg_bottom, "field 'rgBottom'", RadioGroup.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbCourse = Utils.findRequiredViewAsType(source, R.id.rb_course, "field 'rbCourse'", RadioButton.class);
    target.rbSign = Utils.findRequiredViewAsType(source, R.id.rb_sign, "field 'rbSign'", RadioButton.class);
    target.rbQuestion = Utils.findRequiredViewAsType(source, R.id.rb_question, "field 'rbQuestion'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.img_quetions_get, "field 'imgQuetionsGet' and method 'onClick'");
    target.imgQuetionsGet = Utils.castView(view, R.id.img_quetions_get, "field 'imgQuetionsGet'", ImageView.class);
    imgQuetionsGetView = view;
    // All three listeners call the same target.onClick, so MainAct tells the source apart by the
    // view passed in; the debouncing base drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_service, "field 'imgService' and method 'onClick'");
    target.imgService = Utils.castView(view, R.id.img_service, "field 'imgService'", ImageView.class);
    imgServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBottomMenuLoginCheck = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu_login_check, "field 'llBottomMenuLoginCheck'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_question_login_check, "method 'onClick'");
    questionLoginCheckView = view;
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
    MainAct target = this.target;
    // target is nulled below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgBottom = null;
    target.rbHome = null;
    target.rbCourse = null;
    target.rbSign = null;
    target.rbQuestion = null;
    target.rbMine = null;
    target.viewPager = null;
    target.imgQuetionsGet = null;
    target.imgService = null;
    target.llBottomMenuLoginCheck = null;

    // Removing the listeners drops the anonymous classes that hold the activity reference.
    imgQuetionsGetView.setOnClickListener(null);
    imgQuetionsGetView = null;
    imgServiceView.setOnClickListener(null);
    imgServiceView = null;
    questionLoginCheckView.setOnClickListener(null);
    questionLoginCheckView = null;
  }
}
