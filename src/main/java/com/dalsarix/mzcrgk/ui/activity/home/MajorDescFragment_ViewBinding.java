/*
 * Wires MajorDescFragment's two view fields to the views with matching ids under the source view,
 * and clears them again on unbind.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.widget.rictextview.XRichText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MajorDescFragment_ViewBinding implements Unbinder {
  private MajorDescFragment target;

  @UiThread
  public MajorDescFragment_ViewBinding(MajorDescFragment target, View source) {
    this.target = target;

    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.xtvHtml = Utils.findRequiredViewAsType(source, R.id.xtv_html, "field 'xtvHtml'", XRichText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorDescFragment target = this.target;
    // Unbind works once: target is nulled just below, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoading = null;
    target.xtvHtml = null;
  }
}
