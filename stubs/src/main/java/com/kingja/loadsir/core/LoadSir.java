// Stand-in for LoadSir's LoadSir (library not available here): entry point that wraps a target
// view in a LoadService. Any Callback class is accepted; no builder registration is needed.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class LoadSir {

    private static volatile LoadSir sDefault;

    private LoadSir() {
    }

    public static LoadSir getDefault() {
        if (sDefault == null) {
            synchronized (LoadSir.class) {
                if (sDefault == null) {
                    sDefault = new LoadSir();
                }
            }
        }
        return sDefault;
    }

    /** target: a View with a parent, or an Activity (its content view's first child). */
    public LoadService register(Object target) {
        View view;
        if (target instanceof View) {
            view = (View) target;
        } else if (target instanceof Activity) {
            ViewGroup content = ((Activity) target).findViewById(android.R.id.content);
            view = content.getChildAt(0);
        } else {
            throw new IllegalArgumentException("LoadSir target must be a View or an Activity: " + target);
        }
        return new LoadService(view);
    }
}
