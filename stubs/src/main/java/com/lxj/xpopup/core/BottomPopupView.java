// Stand-in for XPopup's BottomPopupView (library not available here): a BasePopupView shown at
// the bottom of the window, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    int popupGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    int popupWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
