package com.taltevan.common;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

public abstract class BaseApplication extends Application {

    /**
     * Set only in onCreate; getInstance returns null before that runs.
     */
    private static Context AppContext;

    public static Context getInstance() {
        return AppContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Keeps the application context, so this static field never holds an Activity.
        AppContext = this.getApplicationContext();

        fa.g_2.k(fa.f_2.a()
                .p(ea.c_2.b())
                .j());

        /**
         * 腾讯mmkv库初始化
         */
        MMKV.initialize(this);
    }
}
