/*
 * Connects SignPayAct's annotated fields and its click handler to the views of its layout, in
 * Butterknife's usual binding form. The constructor looks up each required view by id, casts it
 * and stores it in the activity. Clicks on the back icon and the submit button are routed to
 * onBindClick through debouncing listeners. unbind reverses this by nulling the fields and
 * detaching those listeners.
 */
package com.dalsarix.mzcrgk.ui.activity.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SignPayAct_ViewBinding implements Unbinder {
    private SignPayAct target;

    private View finishView;
    private View submitView;

    @UiThread
    public SignPayAct_ViewBinding(SignPayAct target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignPayAct_ViewBinding(final SignPayAct target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found, and its message names the field and
        // method given here.
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onBindClick'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        // Kept so unbind can detach the listener after the activity's fields have been cleared.
        finishView = view;
        // The debouncing listener ignores rapid repeated taps, so a quick double tap calls
        // onBindClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rtv_submit, "field 'rtvSubmit' and method 'onBindClick'");
        target.rtvSubmit = Utils.castView(view, R.id.rtv_submit, "field 'rtvSubmit'", RTextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SignPayAct target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFinish = null;
        target.tvTitle = null;
        target.tvName = null;
        target.tvPrice = null;
        target.rtvSubmit = null;

        finishView.setOnClickListener(null);
        finishView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
