/*
 * Binds CommonWebAct's back image, title text and WebView by id from the window's decor view. It
 * casts each view to its field type and throws if a view is missing or has the wrong type. No
 * click listeners are set here. unbind clears the three fields once; a second call throws
 * IllegalStateException.
 */
package com.dalsarix.mzcrgk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.dalsarix.mzcrgk.R;

public class CommonWebAct_ViewBinding implements Unbinder {
  private CommonWebAct target;

  @UiThread
  public CommonWebAct_ViewBinding(CommonWebAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebAct_ViewBinding(CommonWebAct target, View source) {
    this.target = target;

    // findRequiredViewAsType combines the lookup and the cast, so changing any of these ids or
    // view classes in the layout fails at bind time.
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'mImgBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTvTitle = null;
    target.mWebView = null;
  }
}
