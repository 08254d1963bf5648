/*
 * Generated ButterKnife binding that assigns the details fragment's name, price, buy-count, web
 * view and banner views to its fields. unbind nulls them once the fragment's view is gone.
 */
package com.dalsarix.mzcrgk.ui.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.dalsarix.mzcrgk.R;

public class CourseDetailsFragment_ViewBinding implements Unbinder {
  private CourseDetailsFragment target;

  /**
   * The source is the fragment's inflated view. Every lookup is required, so a missing id throws
   * here.
   */
  @UiThread
  public CourseDetailsFragment_ViewBinding(CourseDetailsFragment target, View source) {
    this.target = target;

    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.wvCourse = Utils.findRequiredViewAsType(source, R.id.wv_course, "field 'wvCourse'", WebView.class);
    target.imgCourse = Utils.findRequiredViewAsType(source, R.id.img_course, "field 'imgCourse'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.tvPrice = null;
    target.tvBuyNum = null;
    target.wvCourse = null;
    target.imgCourse = null;
  }
}
