/*
 * Routes page navigation inside a Tencent X5 WebView. URLs starting with "alipay" go to an outside
 * app through an ACTION_VIEW intent. WeChat Pay page URLs are reloaded in the same view with an
 * added Referer header. Other http or https links load in place. The method always returns true,
 * so the WebView never follows a link on its own, and a URL that matches no branch is dropped.
 */
package com.dalsarix.mzcrgk.utls;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * describe:webview 支持跳转 支付宝 微信支付
 */


public class BaseWebViewClient extends WebViewClient {

    private Context mContext;

    public BaseWebViewClient(Context context) {
        super();
        mContext = context;
    }


    /**
     * 网页加载完成调用该方法
     */
    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
    }

    /**
     * 适配支付宝和微信支付拉起，其余链接在当前页面加载
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {


        if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            try {
                // When no installed app handles the URL, startActivity throws. The catch then
                // offers a dialog whose positive button opens the Alipay download page through a
                // view intent.
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                if (mContext != null) {
                    new AlertDialog.Builder(mContext)
                            .setMessage("未检测到支付宝客户端，请安装后重试")
                            .setPositiveButton("立即安装", (dialog, which) -> {
                                Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                mContext.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                            }).setNegativeButton("取消", null).show();
                }
            }
        } else if (url.startsWith("https://wx.tenpay.com") || url.startsWith("http://wx.tenpay.com")) {
            // Only this branch adds a header; the map holds just the Referer value sent with this
            // one load.
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", "http://www.merchant.example");
            webView.loadUrl(url, extraHeaders);
        } else if (url.startsWith("http")
                || url.startsWith("https")) {
            webView.loadUrl(url);
        }
        return true;
    }


}
