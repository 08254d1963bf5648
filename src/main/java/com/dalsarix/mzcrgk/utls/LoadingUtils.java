/*
 * Keeps at most one loading popup in a static field. showLoading builds it on first use against
 * the activity AppManager reports as current, then shows it. hideLoading dismisses it and drops
 * the reference, and destroyLoading also destroys it. Neither the back key nor a touch outside
 * closes it, so each show needs a matching hide or destroy call.
 */
package com.dalsarix.mzcrgk.utls;

import android.app.Activity;

import com.lxj.xpopup.core.BasePopupView;
import com.taltevan.common.LoadingPopup;

import com.lxj.xpopup.XPopup;
import com.taltevan.utils.AppManager;

public class LoadingUtils {

    private static BasePopupView mLoadingPop;

    public static void destroyLoading() {
        if (mLoadingPop == null) {
            return;
        }
        mLoadingPop.dismiss();
        mLoadingPop.destroy();
        mLoadingPop = null;
    }

    public static void hideLoading() {
        if (mLoadingPop == null) {
            return;
        }
        mLoadingPop.dismiss();
        // The next show builds a popup for the screen then in front, with its own text.
        mLoadingPop = null;
    }

    /**
     * Builds the popup without a shadow background; the overload that takes text keeps the
     * builder's default.
     */
    public static void showLoading() {
        if (mLoadingPop == null) {
            Activity activity = AppManager.getInstance().currentActivity();
            mLoadingPop = new XPopup.Builder(activity)
                    .dismissOnBackPressed(Boolean.FALSE)
                    .dismissOnTouchOutside(Boolean.FALSE)
                    .hasShadowBg(Boolean.FALSE)
                    .asCustom(new LoadingPopup(activity));
        }
        mLoadingPop.show();
    }

    public static void showLoading(String content) {
        // If a popup is already held, it is shown again unchanged, so the content passed here only
        // applies when a new popup is built.
        if (mLoadingPop == null) {
            Activity activity = AppManager.getInstance().currentActivity();
            mLoadingPop = new XPopup.Builder(activity)
                    .dismissOnTouchOutside(Boolean.FALSE)
                    .dismissOnBackPressed(Boolean.FALSE)
                    .asCustom(new LoadingPopup(activity, content));
        }
        mLoadingPop.show();
    }

}
