/*
 * Lets the video player resume where it stopped by saving each position in the default MMKV store,
 * with the video URL itself as the key. A URL that was never saved reads back as 0, so playback
 * starts from the beginning.
 */
package com.dalsarix.mzcrgk.utls;

import com.tencent.mmkv.MMKV;

import xyz.doikki.videoplayer.player.ProgressManager;

/**
 * describe: 基于 mmkv 机制实现视频播放记录
 */


public class CustomProgressManager extends ProgressManager {
    @Override
    public long getSavedProgress(String url) {
        return MMKV.defaultMMKV().decodeLong(url, 0);
    }

    @Override
    public void saveProgress(String url, long progress) {
        MMKV.defaultMMKV().encode(url, progress);
    }
}
