/*
 * Fills FeedBackAct's title, text field and tag layout from a root view, and sends clicks on
 * img_finish and rtv_submit to its onClick. Those two views have no field in the activity, so they
 * are referenced only here. unbind clears the three fields, detaches both listeners and throws if
 * it is called twice.
 */
package com.dalsarix.mzcrgk.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class FeedBackAct_ViewBinding implements Unbinder {
  private FeedBackAct target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View imgFinishView;

  private View submitView;

  @UiThread
  public FeedBackAct_ViewBinding(FeedBackAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackAct_ViewBinding(final FeedBackAct target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etFeedBack = Utils.findRequiredViewAsType(source, R.id.et_feed_back, "field 'etFeedBack'", EditText.class);
    target.tlType = Utils.findRequiredViewAsType(source, R.id.tl_type, "field 'tlType'", TagFlowLayout.class);
    // The error text names only the method because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.img_finish, "method 'onClick'");
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackAct target = this.target;
    // Nulling target right after this check makes a repeated unbind fail instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etFeedBack = null;
    target.tlType = null;

    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
