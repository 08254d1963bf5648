/*
 * Centered loading popup that replaces its message text only when it was given a non-empty content
 * string.
 */
package com.dalsarix.mzcrgk.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dalsarix.mzcrgk.R;

import com.taltevan.utils.EmptyUtils;

public class LoadingPopup extends CenterPopupView {
    private String mContent;

    public LoadingPopup(@NonNull Context context, String content) {
        super(context);
        mContent = content;
    }

    /**
     * Leaves mContent null, so the text from the layout stays.
     */
    public LoadingPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return 2131427445;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        TextView tv_content = findViewById(R.id.tv_content);
        // When EmptyUtils judges the content null or empty, setText is skipped and the layout's
        // text stays.
        if (!EmptyUtils.isEmpty(mContent)) {
            tv_content.setText(mContent);
        }
    }
}
