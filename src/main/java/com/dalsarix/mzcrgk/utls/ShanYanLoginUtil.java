/*
 * Runs the one-tap login flow and its number pre-fetch through YJYZ, using one shared instance
 * created on first use. shanYanLogin opens the auth page. A completed result goes to getLoginData,
 * which posts the token fields to the login API; on success it stores the user, sends a
 * HomeMessageEvent and shows a toast. An error, or the user choosing another way to log in, opens
 * LoginAct instead.
 */
package com.dalsarix.mzcrgk.utls;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.veldevia.proxy.yjyz.YJYZ;
import com.veldevia.proxy.yjyz.YJYZResult;
import com.dalsarix.mzcrgk.entity.event.HomeMessageEvent;
import com.dalsarix.mzcrgk.entity.mine.UserInfo;
import com.dalsarix.mzcrgk.ui.activity.login.LoginAct;
import com.dalsarix.mzcrgk.ui.adapter.ShanYanAdapter;

import java.util.HashMap;

import com.taltevan.http.HttpCallback;
import com.taltevan.http.RxTransformers;

import com.taltevan.utils.AppManager;
import com.taltevan.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ShanYanLoginUtil {

    private static ShanYanLoginUtil instance;

    public static ShanYanLoginUtil getInstance() {
        if (instance == null) {
            instance = new ShanYanLoginUtil();
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    private void getLoginData(YJYZResult result) {
        // Maps the result fields to request keys: getTag becomes token, getSeqId becomes opToken,
        // and the operator is passed as is, together with a fixed source value.
        HashMap<String, String> data = new HashMap<>();
        data.put("token", result.getTag());
        data.put("opToken", result.getSeqId());
        data.put("operator", result.getOperator());
        data.put("source", "2");
        // The address is sent only when a located province is cached; otherwise the key is left
        // out.
        if (MMKVUtils.getInstance().getLocationProvince() != null) {
            data.put("address", MMKVUtils.getInstance().getLocationProvince().getContent().getAddress());
        }

        // Results are delivered on the main thread, where the toast and the event are handled.
        HttpManager.getLoginApi().shanYanLogin(data).compose(RxTransformers.defaultTransformer()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new HttpCallback<UserInfo>() {
            @Override
            public void onSuccess(@NonNull UserInfo response) {
                // The user is stored before the event is sent, so anything reacting to the event
                // finds the new user in MMKVUtils.
                MMKVUtils.getInstance().setUserInfo(response);
                EventBusUtils.sendEvent(new HomeMessageEvent(10));
                ToastUtils.show("登陆成功");
            }

            @Override
            public void onFail(String errorMsg, int errorCode, boolean isNetWorkError) {
                ToastUtils.show(errorMsg);
            }
        });
    }

    private void goMessageLoginAct() {
        // Starts LoginAct from whichever activity AppManager reports as current.
        Activity activity = AppManager.getInstance().currentActivity();
        activity.startActivity(new Intent(activity, LoginAct.class));
    }

    public void shanYanLogin() {
        YJYZ.setAdapterClass(ShanYanAdapter.class);
        YJYZ.login().defaultImpl().openAuth(callback -> {
            callback.onComplete(this::getLoginData);
            callback.onError(e -> {
                goMessageLoginAct();
            });
            callback.onOtherLogin(() -> {
                goMessageLoginAct();
            });
        });
    }

    /**
     * 未登录时预取号
     */
    public void shanYanPrefetchNumber() {
        // Does nothing once the user is logged in.
        if (HaoOuBaUtils.isLogin()) {
            return;
        }
        YJYZ.preLogin().defaultImpl().getToken(tokenCallback -> {
            tokenCallback.onError(e -> {
            });
            tokenCallback.onComplete(msg -> {
            });
        });
    }
}
