/*
 * Binds the news search activity's four views into its fields, looking them up under the decor
 * view or a given root, and nulls them on unbind. Each lookup is required and type-checked, so a
 * missing id or a wrong widget type fails at bind time. No click listeners are set here, because
 * the activity wires its own. A second unbind call throws.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;

public class SearchAct_ViewBinding implements Unbinder {
  private SearchAct target;

  @UiThread
  public SearchAct_ViewBinding(SearchAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAct_ViewBinding(SearchAct target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvList = null;
    target.tvSearch = null;
    target.llLoading = null;
  }
}
