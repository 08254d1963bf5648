/*
 * Inflates the fragment layout once and keeps it in rootView, so a view that is destroyed and made
 * again reuses the same View object. Each onCreateView binds ButterKnife and optionally registers
 * on EventBus. onDestroyView unbinds, unregisters and clears subscriptions. initView runs from
 * onViewCreated once the layout exists, and the host activity is held from onAttach until
 * onDetach.
 */
package com.taltevan.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.annotation.LayoutRes;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends BaseUtilFragment {

    public View rootView;

    public Context context;

    public FragmentActivity activity;

    public boolean isViewInflated = false;

    public abstract void initView(Bundle savedInstanceState);

    @LayoutRes
    public abstract int getLayoutResId();

    public Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException if the host is not a FragmentActivity.
        this.activity = (FragmentActivity) context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // On a second onCreateView the cached rootView is returned and isViewInflated stays true,
        // so initView runs again for the reused view.
        if (rootView == null) {

            rootView = inflater.inflate(getLayoutResId(), container, false);

            isViewInflated = true;
        }

        // Binding is redone on every call because onDestroyView unbinds.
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
    public void onDetach() {
        super.onDetach();

        this.activity = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.context = getActivity();

        if (isViewInflated) {

            initView(savedInstanceState);
        }

    }

    public boolean isRegisterEventBus() {

        return false;
    }
}
