/*
 * Generated ButterKnife binding that assigns the catalogue fragment's video player, video list and
 * loading container to its fields. unbind nulls them and throws if it is called a second time.
 */
package com.dalsarix.mzcrgk.ui.activity.course;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;

import xyz.doikki.videoplayer.player.VideoView;

public class CourseDetailsVideoFragment_ViewBinding implements Unbinder {
  private CourseDetailsVideoFragment target;

  @UiThread
  public CourseDetailsVideoFragment_ViewBinding(CourseDetailsVideoFragment target, View source) {
    // Lookups are required, so the layout must contain all three ids.
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.rvVideo = null;
    target.llLoading = null;
  }
}
