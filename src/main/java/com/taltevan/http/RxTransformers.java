package com.taltevan.http;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * describe: 线程切换
 * <p>
 * Requests run on the io scheduler and results arrive on the main thread, so callbacks may set
 * views even when the chain adds no observeOn of its own. Identity-typed: the observer
 * (HttpCallback) does the unwrapping.
 */
public class RxTransformers {

    public static <T> ObservableTransformer<T, T> defaultTransformer() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @param code 调用方传入的成功码（200）; it does not change the behaviour, HttpCallback checks the code.
     */
    public static <T> ObservableTransformer<T, T> defaultTransformer(int code) {
        return defaultTransformer();
    }
}
