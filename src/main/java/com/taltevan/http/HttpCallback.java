package com.taltevan.http;

import androidx.annotation.NonNull;

import com.taltevan.common.AppConstants;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * describe: 网络请求回调
 * <p>
 * Unwraps ResponseData: code == AppConstants.SUCCESS_CODE calls onSuccess(data), any other code
 * calls onFail(msg, code, false). A thrown error calls onFail(message, code, isNetError), where
 * code is the HTTP status for an HttpException and AppConstants.DEFAULT_CODE otherwise, and
 * isNetError is true for an IOException (no connection, timeout...).
 * Being a DisposableObserver, the result of subscribeWith can go to addSubscribe.
 */
public abstract class HttpCallback<T> extends DisposableObserver<ResponseData<T>> {

    @Override
    public void onNext(@NonNull ResponseData<T> response) {
        if (response.getCode() == AppConstants.SUCCESS_CODE) {
            onSuccess(response.getData());
        } else {
            onFail(response.getMsg(), response.getCode(), false);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        boolean isNetError = e instanceof IOException;
        int code = e instanceof HttpException ? ((HttpException) e).code() : AppConstants.DEFAULT_CODE;
        onFail(getErrorMessage(e), code, isNetError);
    }

    @Override
    public void onComplete() {
        // 单次请求，完成时无需处理
    }

    /**
     * 网络错误给出中文提示，其余错误用异常自身的信息
     */
    private static String getErrorMessage(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请检查网络";
        }
        if (e instanceof IOException) {
            return "网络异常，请检查网络";
        }
        String message = e.getMessage();
        return message == null ? "请求失败，请稍后重试" : message;
    }

    /**
     * 请求成功
     *
     * @param data 外壳里的 data
     */
    public abstract void onSuccess(@NonNull T data);

    /**
     * 请求失败
     *
     * @param msg        服务器返回的 msg，或错误提示
     * @param code       服务器返回的 code、HTTP 状态码或 AppConstants.DEFAULT_CODE
     * @param isNetError 是否网络错误（IOException）
     */
    public abstract void onFail(String msg, int code, boolean isNetError);
}
