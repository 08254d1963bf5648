/*
 * Settings screen: shows the app's version name, opens the user agreement or account cancellation,
 * and logs out. Logging out removes the stored user info, sends a HomeMessageEvent and closes the
 * screen.
 */
package com.dalsarix.mzcrgk.ui.activity.mine;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.event.HomeMessageEvent;
import com.dalsarix.mzcrgk.ui.activity.home.PrivacyAgreementAct;
import com.dalsarix.mzcrgk.utls.EventBusUtils;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

/**
 * 设置页面：用户协议、版本号、退出登录、注销账号
 */
public class MineSettingAct extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int getResViewId() {
        return R.layout.mine_setting_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        tvTitle.setText("设置");
        // An empty string is shown if the package lookup fails.
        tvVersion.setText(getVersionName());
    }

    /**
     * 当前应用的版本名
     */
    private String getVersionName() {
        try {
            // Flag 0 asks only for the basic package info, which already includes versionName.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @OnClick({R.id.img_finish, R.id.tv_user_agree, R.id.tv_login_out, R.id.ll_user_cancellation})
    public void onClick(View view) {
        // There is no default case, so any other id is ignored.
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tv_user_agree:
                // IS_PRIVACY false opens the user agreement.
                startActivity(new Intent(mContext, PrivacyAgreementAct.class)
                        .putExtra(PrivacyAgreementAct.IS_PRIVACY, false));
                break;
            case R.id.tv_login_out:
                // Same log-out steps as a successful account cancellation.
                MMKVUtils.getInstance().remove("MMKV_USER_INFO");
                EventBusUtils.sendEvent(new HomeMessageEvent(10));
                finish();
                break;
            case R.id.ll_user_cancellation:
                // The cancellation screen opens on top of this one; this screen stays open.
                startActivity(new Intent(mContext, UserCancellationAct.class));
                break;
        }
    }
}
