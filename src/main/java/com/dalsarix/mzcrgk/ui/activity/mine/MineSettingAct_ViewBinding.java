/*
 * Connects MineSettingAct to its views: it binds the title and version texts and gives the four
 * click views debounced listeners that call target.onClick. unbind clears the fields and the
 * listeners once.
 */
package com.dalsarix.mzcrgk.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;

/**
 * Binds MineSettingAct's title and version text and routes four clicks to onClick.
 */
public class MineSettingAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes unbind a one-time call.
   */
  private MineSettingAct target;

  /**
   * The four click views are kept only so unbind can remove their listeners.
   */
  private View imgFinishView;

  private View tvUserAgreeView;

  private View tvLoginOutView;

  private View llUserCancellationView;

  @UiThread
  public MineSettingAct_ViewBinding(MineSettingAct target) {
    // Searches the whole window's decor view, so any view in the activity's layout can be bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSettingAct_ViewBinding(final MineSettingAct target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_finish, "method 'onClick'");
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agree, "method 'onClick'");
    tvUserAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "method 'onClick'");
    tvLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_cancellation, "method 'onClick'");
    llUserCancellationView = view;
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
    MineSettingAct target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the bound views.
    target.tvTitle = null;
    target.tvVersion = null;

    // Each listener captures target, so each one is removed before its view reference is cleared.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    tvUserAgreeView.setOnClickListener(null);
    tvUserAgreeView = null;
    tvLoginOutView.setOnClickListener(null);
    tvLoginOutView = null;
    llUserCancellationView.setOnClickListener(null);
    llUserCancellationView = null;
  }
}
