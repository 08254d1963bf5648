/*
 * Looks up the ten views of a NewsDetailsAct layout, stores them into the activity's fields, and
 * nulls them again on unbind. The one-argument constructor searches the window's decor view, and
 * the two-argument one searches whatever root it is given. A binding can be unbound only once,
 * because unbind clears its own target before clearing the fields.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.widget.rictextview.XRichText;

public class NewsDetailsAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private NewsDetailsAct target;

  @UiThread
  public NewsDetailsAct_ViewBinding(NewsDetailsAct target) {
    // Uses the whole window as the search root, so setContentView must already have run or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailsAct_ViewBinding(NewsDetailsAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rtvFocusWechat = Utils.findRequiredViewAsType(source, R.id.rtv_focus_wechat, "field 'rtvFocusWechat'", RTextView.class);
    target.xrtHtml = Utils.findRequiredViewAsType(source, R.id.xrt_html, "field 'xrtHtml'", XRichText.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.imgService = Utils.findRequiredViewAsType(source, R.id.img_service, "field 'imgService'", ImageView.class);
    target.llFocusPublicAccount = Utils.findRequiredViewAsType(source, R.id.ll_focus_public_account, "field 'llFocusPublicAccount'", LinearLayout.class);
    target.rtvShare = Utils.findRequiredViewAsType(source, R.id.rtv_share, "field 'rtvShare'", RTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsAct target = this.target;
    // A second call lands here and throws IllegalStateException instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity holding its views after teardown; the activity
    // must not use these fields after unbind.
    target.tvTitle = null;
    target.tvNewsTitle = null;
    target.imgFinish = null;
    target.tvTime = null;
    target.rtvFocusWechat = null;
    target.xrtHtml = null;
    target.rvNews = null;
    target.imgService = null;
    target.llFocusPublicAccount = null;
    target.rtvShare = null;
  }
}
