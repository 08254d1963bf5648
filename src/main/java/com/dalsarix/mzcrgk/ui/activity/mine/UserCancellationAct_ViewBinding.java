/*
 * Binds UserCancellationAct's title view and routes clicks on three ids to its onClick through
 * debouncing listeners. It keeps those three views so that unbind can remove their listeners.
 * unbind nulls tvTitle and the held views, and throws if the bindings were already cleared.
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

public class UserCancellationAct_ViewBinding implements Unbinder {
  private UserCancellationAct target;

  private View imgFinishView;

  private View tvHtmlView;

  private View rtvUserCancellationView;

  @UiThread
  public UserCancellationAct_ViewBinding(UserCancellationAct target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }
  
  @UiThread
  public UserCancellationAct_ViewBinding(final UserCancellationAct target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Only the click method is bound for these ids. The activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.img_finish, "method 'onClick'");
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_html, "method 'onClick'");
    tvHtmlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_user_cancellation, "method 'onClick'");
    rtvUserCancellationView = view;
    // The debouncing listener ignores a repeat tap, so one quick double tap opens only one
    // confirmation popup.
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
    UserCancellationAct target = this.target;
    // A second unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Listeners are cleared before the held views are dropped, so the views no longer call into
    // the activity.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    tvHtmlView.setOnClickListener(null);
    tvHtmlView = null;
    rtvUserCancellationView.setOnClickListener(null);
    rtvUserCancellationView = null;
  }
}
