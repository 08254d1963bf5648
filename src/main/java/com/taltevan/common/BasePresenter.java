/*
 * Holds a model, a view and a context, which attach sets together. detach drops the view and
 * disposes the RxJava subscriptions that addSubscribe collected.
 */
package com.taltevan.common;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<M extends BaseModel, V extends IView> {

    public M model;

    public V view;

    public CompositeDisposable disposables;

    public Context context;

    public void addSubscribe(Disposable disposable) {
        // The container is created on first use.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        disposables.add(disposable);
    }

    public final void initContext(V v) {

        // A view that is not an Activity must be a Fragment, or the cast throws. For a fragment,
        // context is its host activity.
        if (v instanceof Activity) {

            this.context = (Activity) v;
        } else {

            this.context = ((Fragment) v).getActivity();
        }
    }


    public void attach(V v, M m) {

        this.view = v;
        this.model = m;
        initContext(v);
    }


    public void detach() {

        if (view != null) {
            view = null;
        }
        unSubscribe();
    }


    public void unSubscribe() {
        if (disposables != null) {
            disposables.clear();
            disposables.dispose();
        }
    }
}
