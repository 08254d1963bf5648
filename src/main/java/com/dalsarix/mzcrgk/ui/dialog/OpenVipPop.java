/*
 * Centered upsell popup: the close image dismisses it, and the open-membership image starts
 * OpenVipAct from the popup's context and then dismisses.
 */
package com.dalsarix.mzcrgk.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.ui.activity.mine.OpenVipAct;

public class OpenVipPop extends CenterPopupView {

    public OpenVipPop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.open_vip_pop;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.img_close).setOnClickListener(view -> dismiss());
        findViewById(R.id.img_open_vip).setOnClickListener(view -> {
            // Started from the popup's own context rather than from an Activity passed in.
            getContext().startActivity(new Intent(getContext(), OpenVipAct.class));
            dismiss();
        });
    }
}
