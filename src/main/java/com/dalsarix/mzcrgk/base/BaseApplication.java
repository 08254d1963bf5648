package com.dalsarix.mzcrgk.base;

import com.dalsarix.mzcrgk.utls.MMKVUtils;
import com.dalsarix.mzcrgk.utls.SdkUtils;
import com.taltevan.utils.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * describe: 应用 Application（清单里的 application 类）
 * <p>
 * The inherited onCreate keeps the app context, sets the player config and initializes MMKV.
 * When privacy consent was given on an earlier launch, the SDKs start here: AppSplashAct only
 * calls SdkUtils.initSdk() right after the user agrees.
 */
public class BaseApplication extends com.taltevan.common.BaseApplication {

    /**
     * 微信 API，由 SdkUtils.initSdk() 创建；同意隐私协议前为 null
     */
    public static IWXAPI mWxApi;

    @Override
    public void onCreate() {
        super.onCreate();

        ToastUtils.init(this);

        // 已同意隐私协议时初始化第三方SDK（MMKV 已在 super.onCreate 中初始化）
        if (MMKVUtils.getInstance().isAgreePrivate()) {
            SdkUtils.initSdk();
        }
    }
}
