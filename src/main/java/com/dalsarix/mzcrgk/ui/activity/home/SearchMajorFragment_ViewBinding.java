/*
 * Binds the major search fragment's list and loading container from the fragment's root view into
 * its fields, and nulls them on unbind. Both lookups are required and type-checked, so a layout
 * missing either id fails at bind time. A second unbind call throws.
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

public class SearchMajorFragment_ViewBinding implements Unbinder {
  private SearchMajorFragment target;

  @UiThread
  public SearchMajorFragment_ViewBinding(SearchMajorFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMajorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.llLoading = null;
  }
}
