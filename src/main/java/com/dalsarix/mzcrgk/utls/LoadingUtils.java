package com.dalsarix.mzcrgk.utls;

import android.app.Activity;

import com.lxj.xpopup.core.BasePopupView;
import com.taltevan.common.LoadingPopup;

import e6.c_2;

import n6.a_2;

public class LoadingUtils {

    private static BasePopupView mLoadingPop;

    public static void destoryLoading() {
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
    }

    public static void showLoading() {
        if (mLoadingPop == null) {
            Activity activity = a_2.g().b();
            mLoadingPop = new c_2.b_2(activity)
                    .N(Boolean.FALSE)
                    .M(Boolean.FALSE)
                    .S(Boolean.FALSE)
                    .r(new LoadingPopup(activity));
        }
        mLoadingPop.show();
    }

    public static void showLoading(String content) {
        if (mLoadingPop == null) {
            Activity activity = a_2.g().b();
            mLoadingPop = new c_2.b_2(activity)
                    .M(Boolean.FALSE)
                    .N(Boolean.FALSE)
                    .r(new LoadingPopup(activity, content));
        }
        mLoadingPop.show();
    }

}
