/*
 * Binds the school list fragment's loading container and list from the fragment's root view into
 * its fields, and clears them on unbind. Both lookups are required and type-checked, so a layout
 * missing either id, or using another widget type, fails at bind time. A second unbind call
 * throws.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;

public class SchoolListFragment_ViewBinding implements Unbinder {
  private SchoolListFragment target;

  @UiThread
  public SchoolListFragment_ViewBinding(SchoolListFragment target, View source) {
    this.target = target;

    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoading = null;
    target.rvList = null;
  }
}
