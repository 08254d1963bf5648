/*
 * Binds PaySuccessfulAct's six view fields by id and wires the close image to onBindClick. unbind
 * nulls those fields, removes the listener and can run only once, and a missing view or type
 * mismatch makes the constructor throw.
 */
package com.dalsarix.mzcrgk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class PaySuccessfulAct_ViewBinding implements Unbinder {
  private PaySuccessfulAct target;

  private View viewImgFinish;

  @UiThread public PaySuccessfulAct_ViewBinding(PaySuccessfulAct target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper @Override public void unbind() {
    PaySuccessfulAct target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.tvTitle = null;
    target.imgIcon = null;
    target.tvContent = null;
    target.rtvBtnOne = null;
    target.rtvBtnTwo = null;

    viewImgFinish.setOnClickListener(null);
    viewImgFinish = null;
  }

  @UiThread public PaySuccessfulAct_ViewBinding(PaySuccessfulAct target, View source) {
    this.target = target;

    View view;
    // The close image is both a field and a click source, so it is looked up once, cast to
    // ImageView for the field and kept in viewImgFinish for unbind.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onBindClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    viewImgFinish = view;
    // Rapid repeat clicks are dropped before onBindClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The remaining views are only assigned to fields, and PaySuccessfulAct sets their listeners
    // itself.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rtvBtnOne = Utils.findRequiredViewAsType(source, R.id.rtv_btn_one, "field 'rtvBtnOne'", RTextView.class);
    target.rtvBtnTwo = Utils.findRequiredViewAsType(source, R.id.rtv_btn_two, "field 'rtvBtnTwo'", RTextView.class);
  }
}
