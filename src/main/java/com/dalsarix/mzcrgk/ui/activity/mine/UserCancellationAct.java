/*
 * Shows the account-deletion screen and, after the user confirms in a popup, asks the server to
 * delete the account. onClick handles three views: the back button, the deletion button and the
 * agreement link. The deletion button opens a CommonCenterPopup whose confirm button calls
 * userCancellation. The agreement link opens CommonWebAct. userCancellation sends the stored user
 * id and phone number. On success it removes the stored user info from MMKV, posts a
 * HomeMessageEvent with code 10, and closes MineSettingAct and this screen.
 */
package com.dalsarix.mzcrgk.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.event.HomeMessageEvent;
import com.dalsarix.mzcrgk.ui.activity.CommonWebAct;
import com.dalsarix.mzcrgk.ui.dialog.CommonCenterPopup;
import com.dalsarix.mzcrgk.utls.EventBusUtils;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import com.taltevan.http.HttpCallback;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.taltevan.utils.AppManager;

/**
 * 功能描述：用户注销
 */
public class UserCancellationAct extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * 注销账号
     */
    private void userCancellation() {
        // Both the user id and the phone number come from the MMKV store, so this expects a user
        // who is logged in.
        addSubscribe(HttpManager.getPersonalApi().userCancellation(MMKVUtils.getInstance().getUserId(), MMKVUtils.getInstance().getUserInfo().getTel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<String>() {
                    @Override
                    public void onSuccess(@NonNull String data) {
                        // The stored user info is removed first, so the event and the screens that
                        // close afterwards see no logged-in user.
                        MMKVUtils.getInstance().remove("MMKV_USER_INFO");
                        EventBusUtils.sendEvent(new HomeMessageEvent(10));
                        AppManager.getInstance().finishActivity(MineSettingAct.class);
                        finish();
                        showToast("您已注销账号");
                    }

                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        // The server's message is shown as it is.
                        showToast(msg);
                    }
                }));
    }

    @Override
    public int getResViewId() {
        return R.layout.user_cancellation_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only sets the title text. Nothing is fetched until the user confirms deletion.
        initLightStatus();
        tvTitle.setText("账号注销");
    }

    @OnClick({R.id.img_finish, R.id.rtv_user_cancellation, R.id.tv_html})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.rtv_user_cancellation:
                CommonCenterPopup centerPopup = new CommonCenterPopup(this);
                centerPopup.setTitle("您确定要注销账户吗？注销后将无法使用本账号登录！");
                centerPopup.setLeftText("取消");
                centerPopup.setRightText("确定");
                // Deletion runs only from the popup's right button. The left button triggers no
                // call in this code.
                centerPopup.setRightButtomClick(() -> {
                    userCancellation();
                });
                new XPopup.Builder(this)
                        .asCustom(centerPopup)
                        .show();
                break;
            case R.id.tv_html:
                // Opens the deletion agreement in the shared web screen, passing its title and
                // address as extras.
                startActivity(new Intent(mContext, CommonWebAct.class)
                        .putExtra("WEB_URL", "http://agreements.example/cancellation.html")
                        .putExtra("WEB_TITLE", "账号注销协议"));
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
