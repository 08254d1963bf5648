/*
 * Provides one shared AppUpdateManager through a nested holder class; its static field is built
 * the first time getInstance reads it. Update checks and closing go through that instance.
 */
package com.dalsarix.mzcrgk.utls;

import android.content.Context;

/**
 * 应用升级
 */
public class AppUpdateManager {

    public static class UpdateHolder {
        private static final AppUpdateManager INSTANCE = new AppUpdateManager();

        private UpdateHolder() {
        }
    }

    public static AppUpdateManager getInstance() {
        return UpdateHolder.INSTANCE;
    }

    public void checkAppUpdate(Context context, String version, String rootPath) {
    }

    public void closeAppUpdate() {
    }
}
