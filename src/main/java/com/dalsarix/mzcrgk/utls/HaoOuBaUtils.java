/*
 * Static helpers shared across screens: login checks that read the user saved by MMKVUtils and
 * redirect to LoginAct, a VIP check, launching WeChat mini programs, the VIP popup, phone masking,
 * a global double-tap guard and a background refresh of the stored user. Being logged in simply
 * means a UserInfo can be read from MMKV, so every login-gated helper here depends on setUserInfo
 * having stored one. refreshLoginState rewrites that record after a successful re-login.
 */
package com.dalsarix.mzcrgk.utls;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalsarix.mzcrgk.base.BaseApplication;
import com.dalsarix.mzcrgk.entity.mine.UserInfo;
import com.dalsarix.mzcrgk.ui.activity.login.LoginAct;
import com.dalsarix.mzcrgk.ui.dialog.OpenVipPop;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.taltevan.http.HttpCallback;
import com.taltevan.http.RxTransformers;

import com.taltevan.utils.AppManager;
import com.taltevan.utils.ToastUtils;

/**
 * describe:Application工具类
 */
public class HaoOuBaUtils {


    private static final int FAST_CLICK_DELAY_TIME = 1000;  // 快速点击间隔
    /**
     * Shared by every caller of isFastClick, so a tap on one button counts against a tap on
     * another.
     */
    private static long lastClickTime;

    /**
     * 计算百分比
     */
    public static String getPercentage(int numerator, int denominator) {
        // The result is truncated to an integer: 1 of 3 is 33.33 and returns "33". A zero
        // denominator returns "0" without dividing.
        if (denominator == 0) {
            return "0";
        }
        return String.valueOf((int) ((float) numerator / denominator * 100));
    }


    /**
     * 是否登录
     */
    public static boolean isLogin() {
        // True whenever a stored UserInfo can be parsed. With nothing stored, MMKV returns null
        // and Gson turns that into null.
        if (MMKVUtils.getInstance().getUserInfo() != null) return true;
        else return false;
    }

    /**
     * 是否登录, 跳转到登录
     */
    public static boolean isLogin(Context context) {
        if (isLogin()) return true;

        // When the user is not logged in, the login screen is started and false tells the caller
        // to stop.
        context.startActivity(new Intent(context, LoginAct.class));
        return false;
    }

    /**
     * 是否登录, 跳转到登录
     */
    public static void loginStart(Context context, Intent intent) {
        // The target starts only when the user is already logged in. Otherwise the user lands on
        // the login screen, and the original intent is neither kept nor replayed.
        if (isLogin(context)) {
            context.startActivity(intent);
        }
    }

    public static void loginStart(Context context, Class clazz) {
        if (isLogin(context)) {
            context.startActivity(new Intent(context, clazz));
        }
    }


    public static void jumpWechatMiniProgram(Context context, String path) {
        //跳转微信小程序
        if (BaseApplication.mWxApi.isWXAppInstalled()) {
            final Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            context.startActivity(intent);

            //延时打开小程序
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_USERNAME";//固定值为gh_开头的原始号ID
                req.path = path;                  //拉起小程序页面的可带参路径
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                api.sendReq(req); //拉起小程序
            }, 50);

        } else {
            ToastUtils.show("请安装微信客户端！");
        }
    }


    /**
     * Same sequence as jumpWechatMiniProgram, but it always opens the "pages/index/index" page.
     */
    public static void jumpWechatService(Context context) {
        //跳转微信小程序
        if (BaseApplication.mWxApi.isWXAppInstalled()) {
            final Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            context.startActivity(intent);
            //延时打开小程序
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_USERNAME";//固定值为gh_开头的原始号ID
                req.path = "pages/index/index";                  //拉起小程序页面的可带参路径
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                api.sendReq(req); //拉起小程序
            }, 50);

        } else {
            ToastUtils.show("请安装微信客户端！");
        }
    }


    /**
     * 是否VIP用户
     * 1-vip用户
     */
    public static boolean isVipUser() {
        // A user who is not logged in is not VIP; otherwise only an is_vip value of exactly "1"
        // counts.
        if (!isLogin()) return false;
        return MMKVUtils.getInstance().getUserInfo().getIs_vip().equals("1");
    }

    /**
     * Like the two-argument form, but the caller also chooses the mini program by its gh_ account
     * id.
     */
    public static void jumpWechatMiniProgram(Context context, String gh, String path) {
        //跳转微信小程序
        if (BaseApplication.mWxApi.isWXAppInstalled()) {
            final Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            context.startActivity(intent);

            //延时打开小程序
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = gh;//固定值为gh_开头的原始号ID
                req.path = path;                  //拉起小程序页面的可带参路径
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                api.sendReq(req); //拉起小程序
            }, 50);

        } else {
            ToastUtils.show("请安装微信客户端！");
        }
    }

    /**
     * Shows the VIP popup on whichever Activity AppManager reports as current, so the caller needs
     * no context.
     */
    public static void showOpenVipPop() {
        Activity activity = AppManager.getInstance().currentActivity();
        new XPopup.Builder(activity).asCustom(new OpenVipPop(activity)).show();
    }


    public static String mobileEncrypt(String mobile) {
        // Example: "13812345678" becomes "138****5678". Any other length, or 11 characters that
        // are not all digits, comes back unchanged.
        if (mobile.length() != 11) return mobile;
        return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");

    }


    public static boolean isMobile(String mobile) {
        // Only the length is checked, so any 11-character string passes.
        if (mobile.length() == 11) return true;
        return false;
    }


    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis(); // 当前系统时间
        boolean isFastClick;// 是否为快速点击
        // lastClickTime is updated on every call, including fast ones. Example: calls at 0, 600
        // and 1500 ms report false, true, true, since each gap (600 and 900) is under 1000 ms.
        if (currentTime - lastClickTime < FAST_CLICK_DELAY_TIME) {
            isFastClick = true;
        } else {
            isFastClick = false;
        }
        lastClickTime = currentTime;
        return isFastClick;
    }


    /**
     * 刷新登录用户信息
     */
    @SuppressLint("CheckResult")
    public static void refreshLoginState() {
        // Logs in again through codeLogin with the stored phone number. Success overwrites the
        // stored UserInfo and failures are ignored. The subscription is not kept, so it runs to
        // completion even if the caller goes away.
        if (HaoOuBaUtils.isLogin()) {
            HttpManager.getLoginApi().codeLogin(MMKVUtils.getInstance().getUserInfo().getTel(), "YOUR_LOGIN_CODE", "2")
                    .compose(RxTransformers.defaultTransformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new HttpCallback<UserInfo>() {
                        @Override
                        public void onFail(String message, int code, boolean isNetWorkError) {
                        }

                        @Override
                        public void onSuccess(@NonNull UserInfo userInfo) {
                            MMKVUtils.getInstance().setUserInfo(userInfo);
                        }
                    });
        }
    }
}
