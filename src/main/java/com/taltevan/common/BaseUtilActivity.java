/*
 * Provides the helpers that BaseActivity builds on: status bar styling through StatusBarUtils,
 * toasts, hiding the soft keyboard, RxJava subscription tracking and LoadSir state views.
 * setLoadSirView must run before any show method, since those methods use mLoadService directly.
 * It wraps the given view, registers the empty, loading, network error and error callbacks, and
 * then shows the success content. Subclasses override onReload to retry and isShowFullLoadSirView
 * to shrink the state views.
 */
package com.taltevan.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.taltevan.loadsir.EmptyCallback;
import com.taltevan.loadsir.ErrorCallback;
import com.taltevan.loadsir.LoadingCallback;
import com.taltevan.loadsir.NetWorkErrorCallback;
import com.taltevan.utils.StatusBarUtils;
import com.taltevan.utils.ToastUtils;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 工具类
 */
public abstract class BaseUtilActivity extends FragmentActivity {

    /**
     * Created on the first addSubscribe call.
     */
    protected CompositeDisposable mDisposable;  /*管理订阅者者*/

    /**
     * Null until setLoadSirView runs, and calling a show method before then throws
     * NullPointerException.
     */
    protected LoadService mLoadService;  /*管理加载视图*/

    /**
     * 初始化沉浸式状态栏
     */
    public void initTransparencyStatus() {

        StatusBarUtils.setTransparent(this, true);
    }

    /**
     * 初始化白色状态栏
     */
    public void initLightStatus() {

        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.base_white));
        StatusBarUtils.setLightMode(this);
    }


    /**
     * 初始化自定义颜色
     *
     * @param colorRes 颜色
     */
    public void initCustomStatus( @ColorRes int colorRes) {

        StatusBarUtils.setColor(this, ContextCompat.getColor(this, colorRes));
    }


    /**
     * 显示toast
     *
     * @param message
     */
    public void showToast(String message) {

        ToastUtils.show(message);
    }

    /**
     * 设置内容
     *
     * @param view
     */
    public void setLoadSirView(View view) {
        // Only the first call registers, and later calls are ignored even when they pass a
        // different view.
        if (mLoadService != null) {

            return;
        }
        // register wraps the view in a LoadSir layout, in which the callbacks below can be swapped
        // in.
        mLoadService = LoadSir.getDefault().register(view);

        /**
         * 设置回调
         */
        setLoadServiceCallBack(EmptyCallback.class);
        setLoadServiceCallBack(LoadingCallback.class);
        setLoadServiceCallBack(NetWorkErrorCallback.class);
        setLoadServiceCallBack(ErrorCallback.class);

        /**
         * 默认显示成功布局
         */
        showSuccess();
    }


    /**
     * Attaches a hook that runs when the state view for cls is built. It needs mLoadService, so it
     * does nothing before registration.
     */
    private void setLoadServiceCallBack( Class cls) {

        if (mLoadService == null) {
            return;
        }
        mLoadService.setCallBack(cls, (context, view) -> {

            // When the state view is not full screen, its ns_root_view gets full width and
            // wrap-content height. Every callback layout must contain ns_root_view and
            // ll_click_view, or findViewById returns null and the call throws.
            if (!isShowFullLoadSirView()) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                view.findViewById(R.id.ns_root_view).setLayoutParams(layoutParams);
            }

            // A tap on ll_click_view calls onReload, which does nothing unless it is overridden.
            view.findViewById(R.id.ll_click_view).setOnClickListener(v -> onReload());
        });
    }

    /**
     * 显示成功的view
     */
    public void showSuccess() {

        mLoadService.showSuccess();
    }

    /**
     * 显示空view
     */
    public void showEmptyView() {

        mLoadService.showCallback(EmptyCallback.class);
    }

    /**
     * 加载错误 view
     */
    public void showErrorView() {
        mLoadService.showCallback(ErrorCallback.class);
    }

    /**
     * 加载中的 view
     */
    public void showLoadingView() {
        mLoadService.showCallback(LoadingCallback.class);
    }


    /**
     * 网络错误 view
     */
    public void showNetWorkErrorView() {
        mLoadService.showCallback(NetWorkErrorCallback.class);
    }

    /**
     * 添加订阅者 RxJava
     *
     * @param disposable 订阅
     */
    public void addSubscribe(Disposable disposable) {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        // Subscriptions accumulate in this one container until unSubscribe.
        mDisposable.add(disposable);
    }

    /**
     * 清除订阅
     */
    public void unSubscribe() {
        if (mDisposable != null) {
            mDisposable.clear();
            mDisposable.dispose();
        }
    }

    /**
     * 隐藏软件盘
     */
    public void hideSoftKeyboard() {
        // 隐藏软键盘
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard hides whichever view has focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                0);
    }

    /**
     * 错误重试
     */
    public void onReload() {

    }

    /**
     * 是否显示全屏的loadsir，默认为 true
     * @return
     */
    public boolean isShowFullLoadSirView() {
        return true;
    }


    /**
     * 此方法用于判断Activity是否被销毁了
     *
     * @param activity 目标Activity
     * @return 被销毁了返回true, 否则返回false
     */
    public boolean isDestroy(Activity activity) {
        // Returns true for null, for a finishing activity and for one that is already destroyed.
        return activity == null || activity.isFinishing()
                || activity.isDestroyed();
    }

}
