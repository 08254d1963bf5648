/*
 * Finds the four views that ExaminationDataAct uses and stores them in its fields; unbind clears
 * them again. findRequiredViewAsType fails when an id is missing or the view has another type. The
 * one-argument constructor searches the window's decor view, so the activity's content must
 * already be set.
 */
package com.dalsarix.mzcrgk.ui.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ExaminationDataAct_ViewBinding implements Unbinder {
  private ExaminationDataAct target;

  @UiThread
  public ExaminationDataAct_ViewBinding(ExaminationDataAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationDataAct_ViewBinding(ExaminationDataAct target, View source) {
    this.target = target;

    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationDataAct target = this.target;
    // unbind works only once. The target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoading = null;
    target.rvList = null;
    target.tvTitle = null;
    target.imgFinish = null;
  }
}
