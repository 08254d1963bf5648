/*
 * Binds LookBigPicAct's pager and counter fields to views found by id and routes clicks on the
 * close image to onBindClick, and unbind undoes this. Lookups throw if a required view is missing
 * or has the wrong type.
 */
package com.dalsarix.mzcrgk.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class LookBigPicAct_ViewBinding implements Unbinder {
  private LookBigPicAct target;

  private View viewImgFinish;

  @UiThread public LookBigPicAct_ViewBinding(LookBigPicAct target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper @Override public void unbind() {
    LookBigPicAct target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPic = null;
    target.tvNum = null;

    // The listener is removed together with the field references, so later clicks cannot reach the
    // unbound activity.
    viewImgFinish.setOnClickListener(null);
    viewImgFinish = null;
  }

  @UiThread public LookBigPicAct_ViewBinding(LookBigPicAct target, View source) {
    this.target = target;

    View view;
    target.vpPic = Utils.findRequiredViewAsType(source, R.id.vp_pic, "field 'vpPic'", ViewPager.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_finish, "method 'onBindClick'");
    viewImgFinish = view;
    // Rapid repeat clicks are dropped before they are passed on to onBindClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }
}
