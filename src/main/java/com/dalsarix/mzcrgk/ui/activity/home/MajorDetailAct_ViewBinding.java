/*
 * Binds MajorDetailAct's eight view fields by id and routes clicks on the close, follow and
 * service views to its onBindClick. The three clickable views are also kept in fields of this
 * class so unbind can remove their listeners after the activity's fields are nulled.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MajorDetailAct_ViewBinding implements Unbinder {
  private MajorDetailAct target;

  private View imgFinishView;

  private View rtvFollowView;

  private View rtvServiceView;

  @UiThread
  public MajorDetailAct_ViewBinding(MajorDetailAct target) {
    // Uses the activity's decor view as the search root, so every id must exist somewhere in its
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorDetailAct_ViewBinding(final MajorDetailAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field and method when the id is
    // missing; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onBindClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // DebouncingOnClickListener lets one click through and ignores others until it is re-enabled
    // on the next main-thread pass, so a fast double tap reaches onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMajorName = Utils.findRequiredViewAsType(source, R.id.tv_major_name, "field 'tvMajorName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_follow, "field 'rtvFollow' and method 'onBindClick'");
    target.rtvFollow = Utils.castView(view, R.id.rtv_follow, "field 'rtvFollow'", RTextView.class);
    rtvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_service, "field 'rtvService' and method 'onBindClick'");
    target.rtvService = Utils.castView(view, R.id.rtv_service, "field 'rtvService'", RTextView.class);
    rtvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    target.tvMajorType = Utils.findRequiredViewAsType(source, R.id.tv_major_type, "field 'tvMajorType'", TextView.class);
    target.rvMajorTab = Utils.findRequiredViewAsType(source, R.id.rv_major_tab, "field 'rvMajorTab'", RecyclerView.class);
    target.vpSchool = Utils.findRequiredViewAsType(source, R.id.vp_school, "field 'vpSchool'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorDetailAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw rather than run against cleared fields.
    this.target = null;

    target.imgFinish = null;
    target.tvTitle = null;
    target.tvMajorName = null;
    target.rtvFollow = null;
    target.rtvService = null;
    target.tvMajorType = null;
    target.rvMajorTab = null;
    target.vpSchool = null;

    // Listeners are removed through the kept view references because the activity's own fields
    // were already set to null above.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    rtvFollowView.setOnClickListener(null);
    rtvFollowView = null;
    rtvServiceView.setOnClickListener(null);
    rtvServiceView = null;
  }
}
