/*
 * Assigns the activity's province grid, current-province label and submit button from a root view,
 * and nulls them on unbind. A missing or mistyped view makes the constructor throw.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;

public class SelectProvinceAct_ViewBinding implements Unbinder {
  private SelectProvinceAct target;

  @UiThread
  public SelectProvinceAct_ViewBinding(SelectProvinceAct target) {
    // Without an explicit root, views are searched under the window's decor view, which holds the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectProvinceAct_ViewBinding(SelectProvinceAct target, View source) {
    this.target = target;

    target.rvProvince = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'rvProvince'", RecyclerView.class);
    target.rtvLocationProvince = Utils.findRequiredViewAsType(source, R.id.rtv_location_province, "field 'rtvLocationProvince'", RTextView.class);
    target.rtvSubmit = Utils.findRequiredViewAsType(source, R.id.rtv_submit, "field 'rtvSubmit'", RTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProvinceAct target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProvince = null;
    target.rtvLocationProvince = null;
    target.rtvSubmit = null;
  }
}
