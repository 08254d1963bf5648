/*
 * Acts as the launch screen and gates startup on the privacy agreement stored through MMKVUtils.
 * If the user has not yet agreed, it shows a popup that cannot be dismissed by touching outside.
 * Cancelling finishes this activity. Agreeing stores the choice, initialises the SDK and
 * continues. Both the agree path and the already-agreed path end in the private startActivity(),
 * which opens AdvertisementActivity after one second and finishes this screen.
 */
package com.dalsarix.mzcrgk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.lxj.xpopup.XPopup;
import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.ui.dialog.PrivateDialog;
import com.dalsarix.mzcrgk.utls.MMKVUtils;
import com.dalsarix.mzcrgk.utls.SdkUtils;

public class AppSplashAct extends BaseActivity {

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int getResViewId() {
        return R.layout.app_spash_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        showPrivatePop();
    }

    // 未同意隐私协议时弹出隐私弹窗
    public void showPrivatePop() {
        if (!MMKVUtils.getInstance().isAgreePrivate()) {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .asCustom(new PrivateDialog(this, this, new PrivateDialog.OnPopClick() {
                        @Override
                        public void onCancle() {
                            AppSplashAct.this.finish();
                        }

                        @Override
                        public void onClick() {
                            // The agreement is stored first. Later launches take the else branch,
                            // so this class calls SdkUtils.initSdk() only on this first agreement.
                            MMKVUtils.getInstance().agreePrivateDialog();
                            SdkUtils.initSdk();

                            startActivity();
                        }
                    })).show();
        } else {
            startActivity();
        }
    }

    /**
     * This no-argument overload is separate from Activity.startActivity(Intent); the call inside
     * run() passes an Intent, so it resolves to the framework method. The Handler uses the calling
     * thread's Looper, here the main thread, so the 1000 ms delay ends on the UI thread.
     */
    private void startActivity() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 跳转到广告页并关闭启动页
                startActivity(new Intent(mContext, AdvertisementActivity.class));
                AppSplashAct.this.finish();
            }
        }, 1000);
    }

}
