/*
 * Binds AllExaminationDataFragment's banner, loading container and the type and item RecyclerViews
 * from the given view tree; each lookup throws if its id is missing or has another type. unbind
 * nulls the four fields and throws on a second call, since target is cleared by the first.
 */
package com.dalsarix.mzcrgk.ui.activity.course;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;
import com.youth.banner.Banner;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class AllExaminationDataFragment_ViewBinding implements Unbinder {
  private AllExaminationDataFragment target;

  @UiThread
  public AllExaminationDataFragment_ViewBinding(AllExaminationDataFragment target, View source) {
    this.target = target;

    // The view with this id has to be a Banner from the banner library, or the typed lookup
    // throws.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllExaminationDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.llLoading = null;
    target.rvType = null;
    target.rvList = null;
  }
}
