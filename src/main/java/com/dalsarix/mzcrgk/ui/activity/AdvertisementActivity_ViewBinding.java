/*
 * Connects AdvertisementActivity to its layout. It looks up the skip text and the jump image by id
 * and stores the text view in the activity's tvSkip field. Both views get a
 * DebouncingOnClickListener that forwards to onViewClicked. The two views are also kept here so
 * unbind can detach their listeners. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.dalsarix.mzcrgk.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;

public class AdvertisementActivity_ViewBinding implements Unbinder {
  private AdvertisementActivity target;

  private View tvSkipView;

  private View imgJumpView;

  @UiThread
  public AdvertisementActivity_ViewBinding(AdvertisementActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisementActivity_ViewBinding(final AdvertisementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, so the
    // error names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jump, "method 'onViewClicked'");
    imgJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkip = null;

    // Detaching listeners lets the cleared activity no longer be reachable through these views'
    // click handlers.
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
    imgJumpView.setOnClickListener(null);
    imgJumpView = null;
  }
}
