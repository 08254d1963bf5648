/*
 * Offers the same helpers to fragments: toasts, hiding the keyboard, RxJava subscription tracking,
 * LoadSir state views, and ending a SmartRefreshLayout refresh or load-more. The show methods rely
 * on mLoadService, which setLoadSirView sets; it registers the four state callbacks and then shows
 * the success content. unSubscribe also drops the container, so a later addSubscribe starts a
 * fresh one.
 */
package com.taltevan.common;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.taltevan.loadsir.EmptyCallback;
import com.taltevan.loadsir.ErrorCallback;
import com.taltevan.loadsir.LoadingCallback;
import com.taltevan.loadsir.NetWorkErrorCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltevan.utils.ToastUtils;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseUtilFragment extends Fragment {

    protected CompositeDisposable mDisposable;  /*管理订阅者者*/
    /**
     * Null until setLoadSirView runs, and the show methods throw NullPointerException before then.
     */
    protected LoadService mLoadService;  /*管理加载视图*/

    /**
     * 刷新加载完成
     * @param refreshLayout 刷新控件
     */
    public void finishRefreshOrLoadMore( SmartRefreshLayout refreshLayout) {

        // Ends both states, so one call fits either a pull-to-refresh or a load-more. A null
        // layout is ignored.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 隐藏软件盘
     */
    public void hideSoftKeyboard() {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getActivity is null once the fragment is detached, so this call throws then; use it only
        // while attached.
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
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
     * 添加订阅者 RxJava
     *
     * @param disposable 订阅
     */
    public void addSubscribe(Disposable disposable) {
        if (mDisposable == null) {
            // The container is created again after unSubscribe has set it to null.
            mDisposable = new CompositeDisposable();
        }
        mDisposable.add(disposable);
    }

    /**
     * 清除订阅
     */
    public void unSubscribe() {

        if (mDisposable != null) {

            mDisposable.clear();

            mDisposable.dispose();
            // A view made again later subscribes into a new container.
            mDisposable = null;
        }
    }

    /**
     * 设置内容
     *
     * @param view
     */
    public void setLoadSirView(View view) {
        // Only the first call registers, and later calls return at once.
        if (mLoadService != null) {

            return;
        }
        // register wraps the view in a LoadSir layout whose content the callbacks can swap.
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
     * Hooks setup of the state view for cls, and does nothing while mLoadService is null.
     */
    private void setLoadServiceCallBack( Class cls) {

        if (mLoadService == null) {
            return;
        }
        mLoadService.setCallBack(cls, (context, view) -> {

            // State views that are not full screen get full width and wrap-content height on
            // ns_root_view. Each callback layout must hold ns_root_view and ll_click_view, or
            // findViewById returns null and the call throws.
            if (!isShowFullLoadSirView()) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                view.findViewById(R.id.ns_root_view).setLayoutParams(layoutParams);
            }


            // Taps on ll_click_view are routed to onReload.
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
     * 是否显示全屏的loadsir，默认为 true
     *
     * @return 默认为 true
     */
    public boolean isShowFullLoadSirView() {
        return true;
    }

    /**
     * 错误重试
     */
    public void onReload() {

    }

}
