/*
 * Centered popup that requests the group QR code through HttpManager once its content is built and
 * loads the returned image URL into imgQr. A failed request shows its message as a toast. The
 * close image dismisses the popup, and onDestroy disposes the pending request.
 */
package com.dalsarix.mzcrgk.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.taltevan.utils.ImageLoader;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.ServiceBean;
import com.dalsarix.mzcrgk.utls.HttpManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.taltevan.http.HttpCallback;
import com.taltevan.http.RxTransformers;

import com.taltevan.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import com.lxj.xpopup.core.CenterPopupView;

public class ServicePop extends CenterPopupView {

    private ImageView   imgQr;
    private ImageView   imgClose;
    /**
     * Held so onDestroy can cancel a request still in flight.
     */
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
        getQrData();
    }

    private void getQrData() {
        // Results are observed on the main thread, so the toast and the image load touch views on
        // the UI thread.
        mDisposable = HttpManager.getHomeApi()
                .getGroupQr()
                .compose(RxTransformers.defaultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<ServiceBean>() {
                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        ToastUtils.show(msg);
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
        // Disposing stops the callback from running against a destroyed popup; clearing the field
        // avoids disposing twice.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}
