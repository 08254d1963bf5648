// Stand-in for XPopup's BasePopupView (library not available here): a FrameLayout that, on first
// show(), inflates getImplLayoutId() into itself and runs initPopupContent() once, then shows
// itself in an android.app.Dialog on the builder's Activity.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7F000000;

    private Context showContext;
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    private boolean hasShadowBg = true;

    private boolean contentCreated;
    private Dialog dialog;
    private FrameLayout dialogRoot;

    public BasePopupView(Context context) {
        super(context);
        // Taps on the popup itself must not reach the outside-touch handler behind it.
        setClickable(true);
    }

    /** Used by XPopup.Builder.asCustom (other package): showing Context and builder flags. */
    public void applyOptions(Context context, boolean backPressed, boolean touchOutside, boolean shadowBg) {
        showContext = context;
        dismissOnBackPressed = backPressed;
        dismissOnTouchOutside = touchOutside;
        hasShadowBg = shadowBg;
        if (dialog != null) {
            dialog.setCancelable(dismissOnBackPressed);
            dialogRoot.setBackgroundColor(hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        }
    }

    /** Layout inflated into the popup on first show; 0 = none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the impl layout was inflated. */
    protected void initPopupContent() {
    }

    /** Runs from destroy(). */
    protected void onDestroy() {
    }

    /** Where the popup sits in the window (Gravity flags). */
    int popupGravity() {
        return Gravity.CENTER;
    }

    /** Width of the popup inside the full-window dialog root. */
    int popupWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public BasePopupView show() {
        Context ctx = showContext != null ? showContext : getContext();
        if (ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return this;
            }
        }
        if (!contentCreated) {
            contentCreated = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            }
            initPopupContent();
        }
        if (dialog == null) {
            createDialog(ctx);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    private void createDialog(Context ctx) {
        dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRoot = new FrameLayout(ctx);
        dialogRoot.setBackgroundColor(hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        dialogRoot.setOnClickListener(v -> {
            if (dismissOnTouchOutside) {
                dismiss();
            }
        });
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        dialogRoot.addView(this, new FrameLayout.LayoutParams(
                popupWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, popupGravity()));
        dialog.setContentView(dialogRoot);
        dialog.setCancelable(dismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(false); // the full-window root handles outside taps
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // window already gone with its activity
            }
        }
    }

    public void destroy() {
        dismiss();
        onDestroy();
    }
}
