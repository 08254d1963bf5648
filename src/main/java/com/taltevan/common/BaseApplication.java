/*
 * Sets up process-wide services at application start. It stores the application context in a
 * static field for getInstance, makes the video player library use the Android MediaPlayer
 * factory, and initializes MMKV storage.
 */
package com.taltevan.common;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public abstract class BaseApplication extends Application {

    private static Context AppContext;

    /**
     * Returns null until onCreate has run.
     */
    public static Context getInstance() {
        return AppContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppContext = this.getApplicationContext();

        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setPlayerFactory(AndroidMediaPlayerFactory.create())
                .build());

        /**
         * 腾讯mmkv库初始化
         */
        MMKV.initialize(this);
    }
}
