/*
 * Binds MajorListFragment's loading container and list view by id from the given root view, and
 * nulls both fields on unbind.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MajorListFragment_ViewBinding implements Unbinder {
  private MajorListFragment target;

  @UiThread
  public MajorListFragment_ViewBinding(MajorListFragment target, View source) {
    this.target = target;

    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorListFragment target = this.target;
    // Only the first unbind succeeds; target is cleared here, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoading = null;
    target.rvList = null;
  }
}
