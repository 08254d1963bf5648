// Stand-in for LoadSir's LoadService (library not available here): puts a FrameLayout where the
// target view was (same parent index and LayoutParams), holding the target and one hidden view
// per Callback class, and switches which one is visible.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoadService {

    private final View mTarget;
    private final FrameLayout mLoadLayout;
    private final Map<Class<? extends Callback>, View> mCallbackViews = new LinkedHashMap<>();

    LoadService(View target) {
        mTarget = target;
        Context context = target.getContext();
        mLoadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            parent.removeViewAt(index);
            if (lp != null) {
                parent.addView(mLoadLayout, index, lp);
            } else {
                parent.addView(mLoadLayout, index);
            }
        }
        mLoadLayout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The FrameLayout that now holds the target and the callback views. */
    public FrameLayout getLoadLayout() {
        return mLoadLayout;
    }

    /** Creates that callback's view (hidden) if needed and runs the Transport on it. */
    public LoadService setCallBack(Class<? extends Callback> callback, Transport transport) {
        View view = callbackView(callback);
        if (transport != null) {
            transport.order(mLoadLayout.getContext(), view);
        }
        return this;
    }

    /** Shows that callback's view, hides the target and the other callback views. */
    public void showCallback(Class<? extends Callback> callback) {
        View shown = callbackView(callback);
        mTarget.setVisibility(View.GONE);
        for (View v : mCallbackViews.values()) {
            v.setVisibility(v == shown ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows the target and hides every callback view. */
    public void showSuccess() {
        for (View v : mCallbackViews.values()) {
            v.setVisibility(View.GONE);
        }
        mTarget.setVisibility(View.VISIBLE);
    }

    private View callbackView(Class<? extends Callback> cls) {
        View view = mCallbackViews.get(cls);
        if (view != null) {
            return view;
        }
        Callback callback;
        try {
            java.lang.reflect.Constructor<? extends Callback> ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            callback = ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create callback " + cls.getName(), e);
        }
        view = LayoutInflater.from(mLoadLayout.getContext())
                .inflate(Callback.layoutOf(callback), mLoadLayout, false);
        view.setVisibility(View.GONE);
        mLoadLayout.addView(view);
        mCallbackViews.put(cls, view);
        return view;
    }
}
