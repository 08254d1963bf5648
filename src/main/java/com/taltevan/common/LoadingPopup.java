/*
 * Shows a centered XPopup dialog built from loading_popup. When it sets up its content, it puts
 * the optional message from the constructor into tv_content.
 */
package com.taltevan.common;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

import androidx.annotation.NonNull;
import com.taltevan.utils.EmptyUtils;

public class LoadingPopup extends CenterPopupView {

    /**
     * Public, so it can be set after construction but before the popup shows.
     */
    public String content;

    public LoadingPopup(@NonNull Context context) {
        super(context);
    }

    public LoadingPopup(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();

        TextView tvContent = findViewById(R.id.tv_content);

        // When EmptyUtils.isEmpty(content) holds, tv_content keeps the text from the layout.
        if(!EmptyUtils.isEmpty(content)){

            tvContent.setText(content);
        }

    }

    @Override
    public int getImplLayoutId() {
        // loading_popup must contain tv_content whenever a message is given, or setText throws.
        return R.layout.loading_popup;
    }

}
