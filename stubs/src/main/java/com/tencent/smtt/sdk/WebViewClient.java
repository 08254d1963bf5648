// Stand-in for Tencent X5's WebViewClient (SDK not available here): page hooks called with the X5
// WebView by the android.webkit.WebViewClient that WebView.setWebViewClient installs.
package com.tencent.smtt.sdk;

public class WebViewClient {

    public WebViewClient() {
    }

    /** Return true when the app handled the URL itself (the page does not navigate). */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }
}
