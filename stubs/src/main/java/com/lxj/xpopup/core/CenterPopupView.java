// Stand-in for XPopup's CenterPopupView (library not available here): a BasePopupView shown in
// the middle of the window, at most 85% of the window wide (a match_parent layout takes all of it).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    int popupGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int window = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getResources().getDisplayMetrics().widthPixels
                : MeasureSpec.getSize(widthMeasureSpec);
        int max = (int) (window * 0.85f);
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        boolean fill = content != null
                && content.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT;
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(max, fill ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
