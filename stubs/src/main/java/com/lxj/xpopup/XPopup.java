// Stand-in for XPopup's XPopup (library not available here): only the Builder the app uses,
// whose flags are really applied to the popup it wraps.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private boolean hasShadowBg = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(Boolean value) {
            dismissOnBackPressed = value == null || value;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean value) {
            dismissOnTouchOutside = value == null || value;
            return this;
        }

        public Builder hasShadowBg(Boolean value) {
            hasShadowBg = value == null || value;
            return this;
        }

        /** Hands the flags and the showing Context (an Activity) to the popup and returns it. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.applyOptions(context, dismissOnBackPressed, dismissOnTouchOutside, hasShadowBg);
            return popupView;
        }
    }
}
