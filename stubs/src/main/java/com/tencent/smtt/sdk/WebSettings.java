// Stand-in for Tencent X5's WebSettings (SDK not available here): forwards the settings the app
// uses to the android.webkit.WebSettings of the wrapped web view.
package com.tencent.smtt.sdk;

public class WebSettings {

    public enum LayoutAlgorithm {
        NORMAL, SINGLE_COLUMN, NARROW_COLUMNS
    }

    private final android.webkit.WebSettings mSettings;

    WebSettings(android.webkit.WebSettings settings) {
        mSettings = settings;
    }

    public void setJavaScriptEnabled(boolean flag) {
        mSettings.setJavaScriptEnabled(flag);
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
        mSettings.setJavaScriptCanOpenWindowsAutomatically(flag);
    }

    @SuppressWarnings("deprecation")
    public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
        android.webkit.WebSettings.LayoutAlgorithm value;
        switch (algorithm) {
            case SINGLE_COLUMN:
                value = android.webkit.WebSettings.LayoutAlgorithm.SINGLE_COLUMN;
                break;
            case NARROW_COLUMNS:
                value = android.webkit.WebSettings.LayoutAlgorithm.NARROW_COLUMNS;
                break;
            default:
                value = android.webkit.WebSettings.LayoutAlgorithm.NORMAL;
                break;
        }
        mSettings.setLayoutAlgorithm(value);
    }

    public void setLoadsImagesAutomatically(boolean flag) {
        mSettings.setLoadsImagesAutomatically(flag);
    }

    public void setLoadWithOverviewMode(boolean overview) {
        mSettings.setLoadWithOverviewMode(overview);
    }

    public void setMediaPlaybackRequiresUserGesture(boolean require) {
        mSettings.setMediaPlaybackRequiresUserGesture(require);
    }
}
