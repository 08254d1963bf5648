/*
 * Centered popup with a sign button, which closes the popup and opens SignAct, and a close icon,
 * which only closes it.
 */
package com.dalsarix.mzcrgk.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.ui.activity.sign.SignAct;

public class HomeSignPop extends CenterPopupView {
    public HomeSignPop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.home_sign_pop;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        RTextView rtv_sign = findViewById(R.id.rtv_sign);
        ImageView img_close = findViewById(R.id.img_close);
        rtv_sign.setOnClickListener(v -> {
            dismiss();
            // Starts the activity from the popup's own context, the one passed to the constructor,
            // after dismiss is called.
            getContext().startActivity(new Intent(getContext(), SignAct.class));
        });
        img_close.setOnClickListener(v -> dismiss());
    }

}
