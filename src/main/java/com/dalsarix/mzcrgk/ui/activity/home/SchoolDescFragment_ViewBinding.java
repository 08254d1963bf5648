/*
 * Binds the loading container and rich-text view of a SchoolDescFragment from its root view and
 * clears both on unbind; a second unbind throws.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.widget.rictextview.XRichText;

public class SchoolDescFragment_ViewBinding implements Unbinder {
  private SchoolDescFragment target;

  @UiThread
  public SchoolDescFragment_ViewBinding(SchoolDescFragment target, View source) {
    // Kept so unbind can reach the fragment; unbind sets it to null to mark the binding as spent.
    this.target = target;

    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.xtvHtml = Utils.findRequiredViewAsType(source, R.id.xtv_html, "field 'xtvHtml'", XRichText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolDescFragment target = this.target;
    // Catches a double unbind, which would otherwise go unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoading = null;
    target.xtvHtml = null;
  }
}
