/*
 * Shows web content in a Tencent X5 WebView. It takes a page title, a URL and an HTML string from
 * the starting Intent under WEB_TITLE, WEB_URL and WEB_HTML. initData wires the back image to
 * finish(), reads the extras, and then configures and loads the WebView. That order matters
 * because settingWebView reads the mUrl and mHtml fields that initWebInfo fills. The back key
 * walks the web history before closing the screen.
 */
package com.dalsarix.mzcrgk.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.utls.BaseWebViewClient;

import com.taltevan.utils.EmptyUtils;

public class CommonWebAct extends BaseActivity {

    //链接标题
    public static final String WEB_TITLE = "WEB_TITLE";
    //链接的地址
    public static final String WEB_URL = "WEB_URL";
    //html代码
    public static final String WEB_HTML = "WEB_HTML";
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_finish)
    ImageView mImgBack;

    private String mUrl;
    private String mHtml;


    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int getResViewId() {
        return R.layout.common_web_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        mImgBack.setOnClickListener(view -> finish());
        initWebInfo();
        settingWebView();
    }


    // web参数初始化
    private void initWebInfo() {
        //传入标题
        String mTitle = getIntent().getStringExtra(WEB_TITLE);
        // The title is replaced only for a non-empty extra, so a missing title leaves whatever
        // text the layout defines.
        if (!EmptyUtils.isEmpty(mTitle)) {
            mTvTitle.setText(mTitle);
        }
        //传入的链接地址
        mUrl = getIntent().getStringExtra(WEB_URL);
        //传入html
        mHtml = getIntent().getStringExtra(WEB_HTML);
    }

    //设置WebView信息
    private void settingWebView() {
        WebSettings webSetting = mWebView.getSettings();

        // Passing true also clears disk-cached files, so each opening fetches the content again
        // rather than reusing cached files.
        mWebView.clearCache(true);

        //设置是否支持JavaScript
        webSetting.setJavaScriptEnabled(true);
        //允许js自动打开窗口
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        //把图片调整到适合webView的大小
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true);
        //以概览模式加载页面
        webSetting.setLoadWithOverviewMode(true);
        //媒体播放不需要用户手势
        webSetting.setMediaPlaybackRequiresUserGesture(false);
        mWebView.setWebViewClient(new BaseWebViewClient(mContext));
        //不为空加载链接
        if (!EmptyUtils.isEmpty(mUrl)) {
            // The URL wins when both extras are present. The HTML string is loaded only when the
            // URL is null or empty.
            mWebView.loadUrl(mUrl);
        } else {
            //直接加载html代码
            mWebView.loadDataWithBaseURL(null, mHtml, "text/html", "UTF-8", null);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here every time. It goes back one page while history exists and
        // otherwise finishes, so super.onKeyDown never receives it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
