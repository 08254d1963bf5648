/*
 * Wires the views of the fragment's layout into the fragment's fields and routes taps on eight of
 * them to the fragment's single onBindClick handler. The constructor looks up each view under the
 * given root and assigns typed references to the fragment. It also keeps its own reference to
 * every clickable view. unbind later uses those references to detach the listeners, and it nulls
 * the fragment's fields. The constructor runs once on the UI thread, and unbind may then be called
 * once per instance.
 */
package com.dalsarix.mzcrgk.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;

public class HomeMineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private HomeMineFragment target;

  /**
   * Clickable views are kept here as well as on the fragment, so unbind can still remove their
   * listeners after the fragment's fields are nulled.
   */
  private View viewMenuCourse;

  private View viewMenuExamination;

  private View viewMenuRecord;

  private View viewMenuOrder;

  private View viewPicMiniprogram;

  private View viewCkFocus;

  private View viewVipBg;

  private View viewUserInfo;

  @UiThread
  public HomeMineFragment_ViewBinding(final HomeMineFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.imgUserHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'imgUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvVipContent = Utils.findRequiredViewAsType(source, R.id.tv_vip_content, "field 'tvVipContent'", TextView.class);
    target.rtvOpenVip = Utils.findRequiredViewAsType(source, R.id.rtv_open_vip, "field 'rtvOpenVip'", RTextView.class);
    // Two-step form for views that are both a field and a click target: find the view untyped,
    // cast it for the field, keep it for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_menu_course, "field 'tvMenuCourse' and method 'onBindClick'");
    target.tvMenuCourse = Utils.castView(view, R.id.tv_menu_course, "field 'tvMenuCourse'", TextView.class);
    viewMenuCourse = view;
    // The debouncing listener suppresses rapid repeat taps. All eight views call the same
    // onBindClick, so that handler has to tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_examination, "field 'tvMenuExamination' and method 'onBindClick'");
    target.tvMenuExamination = Utils.castView(view, R.id.tv_menu_examination, "field 'tvMenuExamination'", TextView.class);
    viewMenuExamination = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_record, "field 'tvMenuRecord' and method 'onBindClick'");
    target.tvMenuRecord = Utils.castView(view, R.id.tv_menu_record, "field 'tvMenuRecord'", TextView.class);
    viewMenuRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_order, "field 'tvMenuOrder' and method 'onBindClick'");
    target.tvMenuOrder = Utils.castView(view, R.id.tv_menu_order, "field 'tvMenuOrder'", TextView.class);
    viewMenuOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The menu list is bound as a field but gets no click listener here.
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_pic_miniprogram, "field 'rlPicMiniprogram' and method 'onBindClick'");
    target.rlPicMiniprogram = Utils.castView(view, R.id.rl_pic_miniprogram, "field 'rlPicMiniprogram'", RelativeLayout.class);
    viewPicMiniprogram = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ck_focus, "field 'rlCkFocus' and method 'onBindClick'");
    target.rlCkFocus = Utils.castView(view, R.id.rl_ck_focus, "field 'rlCkFocus'", RelativeLayout.class);
    viewCkFocus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.tvLoginToast = Utils.findRequiredViewAsType(source, R.id.tv_login_toast, "field 'tvLoginToast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_vip_bg, "field 'rlVipBg' and method 'onBindClick'");
    target.rlVipBg = Utils.castView(view, R.id.rl_vip_bg, "field 'rlVipBg'", RelativeLayout.class);
    viewVipBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The user info area is only a click target, so no fragment field is assigned and viewUserInfo
    // holds its only reference.
    view = Utils.findRequiredView(source, R.id.rl_user_info, "method 'onBindClick'");
    viewUserInfo = view;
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
    // Copies target to a local and nulls the field before any clearing, so a second call hits the
    // check below and throws IllegalStateException instead of touching cleared views.
    HomeMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view references lets the views be reclaimed while the fragment
    // object itself lives on.
    target.imgUserHead = null;
    target.tvUserName = null;
    target.tvUserId = null;
    target.tvVipContent = null;
    target.rtvOpenVip = null;
    target.tvMenuCourse = null;
    target.tvMenuExamination = null;
    target.tvMenuRecord = null;
    target.tvMenuOrder = null;
    target.rvMenu = null;
    target.rlPicMiniprogram = null;
    target.rlCkFocus = null;
    target.tvLoginToast = null;
    target.rlVipBg = null;

    // Each listener captures target, so clearing it breaks the link from the view back to the
    // fragment; the stored view reference is then nulled too.
    viewMenuCourse.setOnClickListener(null);
    viewMenuCourse = null;
    viewMenuExamination.setOnClickListener(null);
    viewMenuExamination = null;
    viewMenuRecord.setOnClickListener(null);
    viewMenuRecord = null;
    viewMenuOrder.setOnClickListener(null);
    viewMenuOrder = null;
    viewPicMiniprogram.setOnClickListener(null);
    viewPicMiniprogram = null;
    viewCkFocus.setOnClickListener(null);
    viewCkFocus = null;
    viewVipBg.setOnClickListener(null);
    viewVipBg = null;
    viewUserInfo.setOnClickListener(null);
    viewUserInfo = null;
  }
}
