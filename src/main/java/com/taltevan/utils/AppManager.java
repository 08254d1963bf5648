package com.taltevan.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * describe: Activity栈管理
 * <p>
 * BaseActivity adds itself in onCreate and removes itself in onDestroy, so the stack holds the
 * live activities in start order. Used on the main thread only.
 */
public class AppManager {

    private final Stack<Activity> mActivityStack = new Stack<>();

    private static class AppManagerHolder {
        private static final AppManager INSTANCE = new AppManager();
    }

    private AppManager() {
    }

    public static AppManager getInstance() {
        return AppManagerHolder.INSTANCE;
    }

    /**
     * 添加Activity到栈
     */
    public void addActivity(Activity activity) {
        if (activity != null && !mActivityStack.contains(activity)) {
            mActivityStack.add(activity);
        }
    }

    /**
     * 从栈中移除Activity（不会 finish）
     */
    public void removeActivity(Activity activity) {
        mActivityStack.remove(activity);
    }

    /**
     * 当前Activity（最后添加的），栈为空时返回 null
     */
    public Activity currentActivity() {
        return mActivityStack.isEmpty() ? null : mActivityStack.lastElement();
    }

    /**
     * 结束指定类名的所有Activity
     */
    public void finishActivity(Class<?> cls) {
        // Collected first: finishing while iterating the stack itself would modify it.
        List<Activity> toFinish = new ArrayList<>();
        for (Activity activity : mActivityStack) {
            if (activity.getClass().equals(cls)) {
                toFinish.add(activity);
            }
        }
        for (Activity activity : toFinish) {
            mActivityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
