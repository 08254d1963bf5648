/*
 * Defers loading until the fragment is both visible to the user and inflated, relying on the host
 * to call setUserVisibleHint. lazyLoad runs at most once, from whichever of onViewCreated or
 * setUserVisibleHint finds both conditions met. Inflation, ButterKnife binding, EventBus
 * registration and subscription clean-up follow the same pattern as BaseFragment.
 */
package com.taltevan.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.annotation.LayoutRes;

import org.greenrobot.eventbus.EventBus;

public abstract class VisibleLazyFragment extends BaseUtilFragment {

    public View rootView;

    public Context context;

    public boolean isViewInflated = false;

    /**
     * Set after the first lazyLoad and never cleared, so a recreated view does not load again.
     */
    public boolean isLazyLoaded = false;

    /**
     * Holds the last hint, and is false until setUserVisibleHint passes true.
     */
    public boolean isVisibleToUser;

    public Unbinder unbinder;

    @LayoutRes
    public abstract int getLayoutResId();

    public abstract void initView(Bundle savedInstanceState);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView == null) {

            rootView = inflater.inflate(getLayoutResId(), container, false);

            isViewInflated = true;
        }

        this.unbinder = ButterKnife.bind(this, rootView);

        if (!EventBus.getDefault().isRegistered(this) && isRegisterEventBus()) {

            EventBus.getDefault().register(this);
        }

        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (unbinder != null) {
            unbinder.unbind();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);

        }
        unSubscribe();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.context = getActivity();

        if (isViewInflated) {
            initView(savedInstanceState);
            // Covers a hint that arrives before the view: setUserVisibleHint(true) first only
            // stores the flag, then this call loads.
            if (isVisibleToUser && !isLazyLoaded) {
                lazyLoad();
                isLazyLoaded = true;
            }
        }
    }

    public void lazyLoad() {
    }


    public boolean isRegisterEventBus() {

        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Covers a view that exists first: loading waits here until the hint turns true.
        if (isVisibleToUser && isViewInflated && !isLazyLoaded) {
            lazyLoad();
            isLazyLoaded = true;
        }
    }
}
