package com.dalsarix.mzcrgk.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.image.ImageLoader;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.ServiceBean;
import com.dalsarix.mzcrgk.utls.HttpManager;

import g7.a_2;

import http.HttpCallback;
import http.IoScheduler;

import utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import com.lxj.xpopup.core.CenterPopupView;

public class ServicePop extends CenterPopupView {

    private ImageView   imgQr;
    private ImageView   imgClose;
    private Disposable mDisposable;

    public ServicePop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.service_ppw;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        imgQr = findViewById(R.id.img_qr);
        imgClose = findViewById(R.id.img_close);

        imgClose.setOnClickListener(v -> ServicePop.this.dismiss());
        // The request runs every time the content is built. Its Disposable is kept so onDestroy
        // can cancel it.
        getQrData();
    }

    private void getQrData() {
        mDisposable = HttpManager.getHomeApi()
                .getGroupQr()
                .x0(IoScheduler.get())
                .l4(a_2.c())
                .n6(new HttpCallback<ServiceBean>() {
                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        // Failures only show the message. The QR image stays at its layout
                        // default.
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccess(@NonNull ServiceBean serviceBean) {
                        ImageLoader.loadNoAnimate(ServicePop.this.getContext(),
                                serviceBean.getGroupImgUrl(),
                                imgQr);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a late response from loading into imgQr after the popup is gone.
        // Clearing the field makes a second call harmless.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}
