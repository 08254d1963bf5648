package com.dalsarix.mzcrgk.utls;

import android.content.Context;

import com.dalsarix.mzcrgk.base.BaseApplication;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * describe: 第三方SDK初始化
 * <p>
 * Privacy-gated SDKs start only after consent: from AppSplashAct right after the user agrees,
 * or from BaseApplication.onCreate when consent was given before. Only WeChat is in the build.
 */
public class SdkUtils {

    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    public static void initSdk() {
        Context context = com.taltevan.common.BaseApplication.getInstance();

        // 微信：创建并注册 API，跳转小程序、分享、支付前需要
        BaseApplication.mWxApi = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true);
        BaseApplication.mWxApi.registerApp(WECHAT_APP_ID);
    }
}
