/*
 * Butter Knife binding for MineExaminationDataAct. It assigns the list, title, close button and
 * loading container from the layout to the activity's fields, and unbind nulls them.
 */
package com.dalsarix.mzcrgk.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;

public class MineExaminationDataAct_ViewBinding implements Unbinder {
  private MineExaminationDataAct target;

  @UiThread
  public MineExaminationDataAct_ViewBinding(MineExaminationDataAct target) {
    // The window's decor view is the default root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineExaminationDataAct_ViewBinding(MineExaminationDataAct target, View source) {
    this.target = target;

    // A missing view, or a view of another type, makes this throw with a message naming the field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineExaminationDataAct target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity keeps no reference to the views after unbinding.
    target.rvList = null;
    target.tvTitle = null;
    target.imgFinish = null;
    target.llLoading = null;
  }
}
