/*
 * One-method callback for a share action, with no arguments.
 */
package com.taltevan.dk_video;

/**
 * 视频分享回调
 */
public interface VideoShareListener {
    void onShare();
}
