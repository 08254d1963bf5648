/*
 * Runs a fixed setup in onCreate for every subclassing activity: it sets the layout from
 * getResViewId, binds views with ButterKnife, optionally registers on the default EventBus, takes
 * the presenter from getPresenter, records itself in AppManager and finally calls initData.
 * onDestroy undoes these steps in turn. It unbinds, clears RxJava subscriptions through
 * unSubscribe, unregisters from EventBus and leaves AppManager.
 */
package com.taltevan.common;

import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taltevan.utils.AppManager;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<P extends BasePresenter> extends BaseUtilActivity {

    private Unbinder unbinder;

    protected Context mContext;

    protected P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        setContentView(getResViewId());

        // Binding must follow setContentView, because ButterKnife looks up views in the layout
        // that was just set.
        this.unbinder = ButterKnife.bind(this);

        // Subscribing happens only when a subclass overrides isRegisterEventBus to return true and
        // the isRegistered check returns false.
        if (!EventBus.getDefault().isRegistered(this)&&isRegisterEventBus()) {

            EventBus.getDefault().register(this);

        }

        mPresenter = getPresenter();

        AppManager.getInstance().addActivity(this);

        // initData runs last, so subclasses can already use bound views, mPresenter and mContext
        // there.
        initData(savedInstanceState);

    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */

    public abstract void initData(Bundle savedInstanceState);

    /**
     * 得到布局ID
     *
     * @return
     */
    public abstract int getResViewId();

    public abstract P getPresenter();


    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        if (unbinder != null) {

            unbinder.unbind();
        }
        unSubscribe();

        if (EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().unregister(this);

        }

        AppManager.getInstance().removeActivity(this);

    }


}
