/*
 * Butter Knife binding for MineCourseVideoAct. The constructor looks up five views by id and
 * assigns them to the activity's fields, and unbind clears those fields so the activity no longer
 * holds the views.
 */
package com.dalsarix.mzcrgk.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;

import xyz.doikki.videoplayer.player.VideoView;

public class MineCourseVideoAct_ViewBinding implements Unbinder {
  private MineCourseVideoAct target;

  @UiThread
  public MineCourseVideoAct_ViewBinding(MineCourseVideoAct target) {
    // With no root given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCourseVideoAct_ViewBinding(MineCourseVideoAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and its
    // message names the field.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoPlayer'", VideoView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCourseVideoAct target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.rvVideo = null;
    target.llLoading = null;
    target.tvTitle = null;
    target.imgFinish = null;
  }
}
