/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by a boolean intent
 * extra. onCreate reads the flag and sets the matching title. It then calls settingWebView, which
 * configures the WebView and loads the fixed page for that flag.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dalsarix.mzcrgk.R;

import com.taltevan.utils.StatusBarUtils;

/**
 * 隐私、用户协议
 */
public class PrivacyAgreementAct extends FragmentActivity {
    /**
     * Intent extra key; callers pass false to get the user agreement, and leaving it out shows the
     * privacy policy.
     */
    public static final String IS_PRIVACY = "IS_PRIVACY";
    private WebView mWebView;
    private boolean isPrivacy;

    /**
     * Must run after onCreate has set mWebView and isPrivacy, because it uses the view and picks
     * the URL from the flag.
     */
    private void settingWebView() {
        WebSettings webSettings = mWebView.getSettings();
        // Passing true also drops cached files on disk, so each open fetches the page again.
        mWebView.clearCache(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //大图时会自适应
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        // 允许js自动播放视频
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        mWebView.loadUrl(isPrivacy ? "http://agreement.example/yszc.html" : "http://agreement.example/yhxy.html");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_agreement_act);
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.white));
        StatusBarUtils.setLightMode(this);
        ImageView imgFinish = findViewById(R.id.img_finish);
        TextView tvTitle = findViewById(R.id.tv_title);
        mWebView = findViewById(R.id.webView);
        // Defaults to true, so an intent without the extra opens the privacy page.
        isPrivacy = getIntent().getBooleanExtra(IS_PRIVACY, true);
        imgFinish.setOnClickListener(v -> finish());
        tvTitle.setText(isPrivacy ? "隐私政策" : "用户协议");
        settingWebView();
    }
}
