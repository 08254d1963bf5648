/*
 * Connects HomeNewsFragment's rvNewsTab field to the view with id rv_news_tab and releases it
 * again, while the superclass binding handles the base list's own views. The constructor must run
 * before the fragment uses rvNewsTab. unbind may run only once, because the second call finds
 * target null and throws IllegalStateException.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.base.BaseListFragment_ViewBinding;

public class HomeNewsFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private HomeNewsFragment target;

  @UiThread
  public HomeNewsFragment_ViewBinding(HomeNewsFragment target, View source) {
    super(target, source);
    this.target = target;

    target.rvNewsTab = Utils.findRequiredViewAsType(source, R.id.rv_news_tab, "field 'rvNewsTab'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNewsTab = null;

    super.unbind();
  }
}
