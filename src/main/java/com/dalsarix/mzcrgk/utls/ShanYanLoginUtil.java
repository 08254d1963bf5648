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

import m6.b_2;
import m6.h_2;

import n6.d_2;

import z6.a_2;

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
        HashMap<String, String> data = new HashMap<>();
        data.put("token", result.getTag());
        data.put("opToken", result.getSeqId());
        data.put("operator", result.getOperator());
        data.put("source", "2");
        if (MMKVUtils.getInstance().getLocationProvince() != null) {
            data.put("address", MMKVUtils.getInstance().getLocationProvince().getContent().getAddress());
        }

        HttpManager.getLoginApi().shanYanLogin(data).x0(h_2.h()).l4(a_2.c()).n6(new b_2<UserInfo>() {
            @Override
            public void onSuccess(@NonNull UserInfo response) {
                MMKVUtils.getInstance().setUserInfo(response);
                EventBusUtils.sendEvent(new HomeMessageEvent(10));
                d_2.t("登陆成功");
            }

            @Override
            public void onFail(String errorMsg, int errorCode, boolean isNetWorkError) {
                d_2.t(errorMsg);
            }
        });
    }

    private void goMessageLoginAct() {
        Activity activity = n6.a_2.g().b();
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
