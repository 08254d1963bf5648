/*
 * Shows a bottom popup inflated from a fixed layout; its only wired behavior is a close image that
 * dismisses it.
 */
package com.dalsarix.mzcrgk.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.dalsarix.mzcrgk.R;

/**
 * describe:报名服务弹窗
 */


public class SignServicePop extends BottomPopupView {

    public SignServicePop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.sign_service_ppw;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        // The layout must contain img_close, or findViewById returns null here.
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
    }
}
