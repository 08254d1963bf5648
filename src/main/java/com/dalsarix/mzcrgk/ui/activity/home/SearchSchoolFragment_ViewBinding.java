/*
 * Looks up the list and loading views in a given root view and assigns them to the target's
 * fields, then nulls those fields on unbind. A missing view, or one of the wrong type, makes the
 * constructor throw.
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

public class SearchSchoolFragment_ViewBinding implements Unbinder {
  private SearchSchoolFragment target;

  @UiThread
  public SearchSchoolFragment_ViewBinding(SearchSchoolFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSchoolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind fail the check above.
    this.target = null;

    target.rvList = null;
    target.llLoading = null;
  }
}
