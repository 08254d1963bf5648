/*
 * Binds seven views of a SchoolDetailAct and routes clicks on its back, service and follow views
 * to onBindClick. The three clickable views are also kept in fields, so that unbind can remove
 * their listeners after it nulls the activity's view fields. A binding supports a single unbind; a
 * second call throws.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;

public class SchoolDetailAct_ViewBinding implements Unbinder {
  private SchoolDetailAct target;

  /**
   * Holds a click view only so unbind can detach its listener; the two fields below serve the same
   * purpose.
   */
  private View view7f0800f5;

  private View view7f080204;

  private View view7f0801f0;

  @UiThread
  public SchoolDetailAct_ViewBinding(SchoolDetailAct target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolDetailAct_ViewBinding(final SchoolDetailAct target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvMajorNum = Utils.findRequiredViewAsType(source, R.id.tv_major_num, "field 'tvMajorNum'", TextView.class);
    target.rvSchoolTab = Utils.findRequiredViewAsType(source, R.id.rv_school_tab, "field 'rvSchoolTab'", RecyclerView.class);
    target.vpSchool = Utils.findRequiredViewAsType(source, R.id.vp_school, "field 'vpSchool'", ViewPager2.class);
    // Throws if the id is missing; the text names the method that needed the view.
    view = Utils.findRequiredView(source, R.id.img_finish, "method 'onBindClick'");
    view7f0800f5 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
    // onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_service, "method 'onBindClick'");
    view7f080204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_follow, "method 'onBindClick'");
    view7f0801f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolDetailAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgLogo = null;
    target.tvSchoolName = null;
    target.tvProvince = null;
    target.tvMajorNum = null;
    target.rvSchoolTab = null;
    target.vpSchool = null;

    // Detaching the listeners removes the references from these views back to the activity; this
    // relies on the constructor having set all three fields.
    view7f0800f5.setOnClickListener(null);
    view7f0800f5 = null;
    view7f080204.setOnClickListener(null);
    view7f080204 = null;
    view7f0801f0.setOnClickListener(null);
    view7f0801f0 = null;
  }
}
