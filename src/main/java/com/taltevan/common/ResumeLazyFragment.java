/*
 * Inflates the layout once into parentView and defers data loading to lazyLoad, which runs on the
 * first onResume only. ButterKnife binding and optional EventBus registration are set up in
 * onCreateView. They are undone in onDestroyView along with clearing subscriptions, and initView
 * runs from onViewCreated.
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

public abstract class ResumeLazyFragment extends BaseUtilFragment {

    protected Context mContext;

    protected View parentView;

    protected boolean isPrepared = false;

    /**
     * Turns false after the first onResume and stays false for the life of the instance, even when
     * its view is recreated.
     */
    private boolean isFirstLoad = true;

    private Unbinder bind;


    public boolean isRegisterEventBus() {

        return false;
    }

    @LayoutRes
    public abstract int getLayoutResId();

    public abstract void initView(Bundle savedInstanceState);

    public void lazyLoad() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A recreated view reuses parentView and isPrepared stays true, so initView runs on each
        // onViewCreated.
        if (parentView == null) {
            parentView = inflater.inflate(getLayoutResId(), container, false);
            isPrepared = true;
        }
        bind = ButterKnife.bind(this, parentView);

        if (!EventBus.getDefault().isRegistered(this) && isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }

        return parentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (bind != null) {
            bind.unbind();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unSubscribe();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mContext = getActivity();

        if (isPrepared) {

            initView(savedInstanceState);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onViewCreated, so lazyLoad sees what initView set up, and later resumes
        // skip it.
        if (isFirstLoad) {
            lazyLoad();
            //将isFirstLoad置为false;
            isFirstLoad = false;
        }
    }
}
