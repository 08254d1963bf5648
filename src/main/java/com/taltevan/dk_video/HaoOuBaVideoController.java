/*
 * Builds the player's control layer for a VideoView. The constructor stores the view, and title()
 * and live() record settings. build() creates the components from those settings and attaches
 * them, so both must be called before it. setTitle afterwards updates the stored title and, once
 * built, the title view.
 */
package com.taltevan.dk_video;

import android.content.Context;

import androidx.annotation.NonNull;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 播放控制器：完成、错误、准备、标题、点播/直播控制条和手势组件。
 * 用法：new HaoOuBaVideoController(ctx, videoView).title(t).live(false).build()
 */
public class HaoOuBaVideoController extends StandardVideoController {

    private final VideoView mVideoView;

    private String mTitle;

    private boolean mIsLive;

    /**
     * Null until build(); setTitle checks it, so a title set before build is stored and used when
     * build runs.
     */
    private CustomTitleView mTitleView;

    public HaoOuBaVideoController(@NonNull Context context, VideoView videoView) {
        super(context);
        this.mVideoView = videoView;
    }

    /**
     * 标题
     */
    public HaoOuBaVideoController title(String title) {
        this.mTitle = title;
        return this;
    }

    /**
     * 是否直播，false 为点播
     */
    public HaoOuBaVideoController live(boolean isLive) {
        this.mIsLive = isLive;
        return this;
    }

    /**
     * 添加控制组件
     */
    public HaoOuBaVideoController build() {
        Context context = getContext();
        CompleteView completeView = new CompleteView(context);
        ErrorView errorView = new ErrorView(context);
        CustomPrepareView prepareView = new CustomPrepareView(context);
        // start_play 没有自己的点击事件，点击整个准备视图开始播放
        prepareView.initPlayClickListener();
        mTitleView = new CustomTitleView(context);
        mTitleView.setTitle(mTitle);
        // The title view gets the VideoView itself, not only this controller.
        mTitleView.setVideoView(mVideoView);
        addControlComponent(completeView, errorView, prepareView, mTitleView);
        // Exactly one control bar is added: the live one or the on-demand one.
        if (mIsLive) {
            addControlComponent(new LiveControlView(context));
        } else {
            addControlComponent(new VodControlView(context));
        }
        addControlComponent(new GestureView(context));
        // Position changes are enabled only for on-demand video, matching the control bar chosen
        // above.
        setCanChangePosition(!mIsLive);
        return this;
    }

    /**
     * 修改标题
     */
    public void setTitle(String title) {
        this.mTitle = title;
        if (mTitleView != null) {
            mTitleView.setTitle(title);
        }
    }
}
