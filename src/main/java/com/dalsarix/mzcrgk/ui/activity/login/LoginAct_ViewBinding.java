/*
 * Assigns the phone field, send-code card and agreement icon to the activity, and routes clicks on
 * five views to its onClick through debounced listeners. Each clickable view is kept in its own
 * field so that unbind can detach its listener. Unbind nulls the target's fields before removing
 * the listeners.
 */
package com.dalsarix.mzcrgk.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;

public class LoginAct_ViewBinding implements Unbinder {
  private LoginAct target;

  /**
   * These five view fields exist only for unbind; the activity has no fields for the agreement
   * row, the back icon or the two link texts.
   */
  private View sendCodeView;

  private View privateLayoutView;

  private View backView;

  private View userView;

  private View privateView;

  @UiThread
  public LoginAct_ViewBinding(LoginAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAct_ViewBinding(final LoginAct target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    View view;
    // cv_send_code is both a field and a click target, so it is looked up once as a plain View,
    // cast for the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.cv_send_code, "field 'cvSendCode' and method 'onClick'");
    target.cvSendCode = Utils.castView(view, R.id.cv_send_code, "field 'cvSendCode'", CardView.class);
    sendCodeView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap on send code does not normally open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgPrivate = Utils.findRequiredViewAsType(source, R.id.img_private, "field 'imgPrivate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_private, "method 'onClick'");
    privateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user, "method 'onClick'");
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private, "method 'onClick'");
    privateView = view;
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
    LoginAct target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.cvSendCode = null;
    target.imgPrivate = null;

    // Listeners are removed so the views no longer hold listeners that refer to the activity.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    privateLayoutView.setOnClickListener(null);
    privateLayoutView = null;
    backView.setOnClickListener(null);
    backView = null;
    userView.setOnClickListener(null);
    userView = null;
    privateView.setOnClickListener(null);
    privateView = null;
  }
}
