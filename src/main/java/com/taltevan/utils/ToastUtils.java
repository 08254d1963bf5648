package com.taltevan.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * describe: Toast工具类
 * <p>
 * init must run first (BaseApplication.onCreate); before that show does nothing. Empty messages
 * are ignored. Calls from a background thread are posted to the main looper.
 */
public class ToastUtils {

    private static Context mAppContext;

    /*主线程 Handler，第一次在子线程调用 show 时创建*/
    private static Handler mMainHandler;

    public static void init(Context context) {
        // Keeps the application context only, so no Activity is held.
        mAppContext = context.getApplicationContext();
    }

    public static void show(final CharSequence msg) {
        if (mAppContext == null || TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(mAppContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            getMainHandler().post(() -> Toast.makeText(mAppContext, msg, Toast.LENGTH_SHORT).show());
        }
    }

    private static synchronized Handler getMainHandler() {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }
}
