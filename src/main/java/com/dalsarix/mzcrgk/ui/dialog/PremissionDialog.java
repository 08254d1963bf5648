/*
 * Centered notice popup that shows the caller's text and one button; the button runs the optional
 * callback and then dismisses the popup.
 */
package com.dalsarix.mzcrgk.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dalsarix.mzcrgk.R;

public class PremissionDialog extends CenterPopupView {
    private TextView popup_tv_content;
    private TextView popup_tv_dismiss;
    private String content;
    /**
     * Optional; when it is null the button only closes the popup.
     */
    private OnPopClick mOkClick;
    public interface OnPopClick {
        void onClick();
    }
    public PremissionDialog(@NonNull Context context, String content, OnPopClick okClick) {
        super(context);
        this.content = content;
        this.mOkClick = okClick;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.premission_dialog_popup;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        popup_tv_content = findViewById(R.id.popup_tv_content);
        popup_tv_dismiss = findViewById(R.id.popup_tv_dismiss);
        popup_tv_content.setText(content);
        popup_tv_dismiss.setOnClickListener(view -> {
            // The callback runs first, then dismiss runs, so the popup closes after the callback
            // returns unless the callback throws.
            if (mOkClick != null) mOkClick.onClick();
            dismiss();
        });
    }
}
