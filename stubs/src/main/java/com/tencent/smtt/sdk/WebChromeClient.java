// Stand-in for Tencent X5's WebChromeClient (SDK not available here): the app only installs a
// plain instance, which gives the wrapped web view a default android.webkit.WebChromeClient.
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public WebChromeClient() {
    }
}
