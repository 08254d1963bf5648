/*
 * Fills SendCodeAct's view fields from a root view and sends clicks on cv_login, tv_code_msg and
 * img_back to its onClick, which switches on the view id. The one-argument constructor searches
 * the whole window's decor view. unbind clears the activity's fields and the three listeners, and
 * it may run only once.
 */
package com.dalsarix.mzcrgk.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SendCodeAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SendCodeAct target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners.
   */
  private View cvLoginView;

  private View tvCodeMsgView;

  private View imgBackView;

  @UiThread
  public SendCodeAct_ViewBinding(SendCodeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCodeAct_ViewBinding(final SendCodeAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is missing or the view has
    // the wrong type. So every field is set once the constructor returns.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cv_login, "field 'cvLogin' and method 'onClick'");
    target.cvLogin = Utils.castView(view, R.id.cv_login, "field 'cvLogin'", CardView.class);
    cvLoginView = view;
    // The listener is debounced, so a quick double tap on the button does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSendMsg = Utils.findRequiredViewAsType(source, R.id.tv_send_msg, "field 'tvSendMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_code_msg, "field 'tvCodeMsg' and method 'onClick'");
    target.tvCodeMsg = Utils.castView(view, R.id.tv_code_msg, "field 'tvCodeMsg'", TextView.class);
    tvCodeMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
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
    SendCodeAct target = this.target;
    // Reading this.target and then nulling it makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.cvLogin = null;
    target.tvSendMsg = null;
    target.tvCodeMsg = null;
    target.imgBack = null;

    cvLoginView.setOnClickListener(null);
    cvLoginView = null;
    tvCodeMsgView.setOnClickListener(null);
    tvCodeMsgView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
