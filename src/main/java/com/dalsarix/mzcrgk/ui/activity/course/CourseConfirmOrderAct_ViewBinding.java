/*
 * Generated ButterKnife binding for the order-confirmation activity: it looks up each required
 * view by id, assigns it to the activity's package-private fields, and routes taps on the close
 * image and the confirm-buy button to the activity's single onBindClick. The constructor keeps the
 * two clickable views in their own fields so that unbind can detach their listeners after the
 * activity's fields are cleared. unbind nulls everything and may run only once; a second call
 * throws.
 */
package com.dalsarix.mzcrgk.ui.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;

public class CourseConfirmOrderAct_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null value to detect that the
     * bindings were already cleared.
     */
    private CourseConfirmOrderAct target;

    /**
     * Kept apart from the activity's field so that its listener can still be removed after the
     * activity's own reference is nulled.
     */
    private View viewImgFinish;
    private View viewRtvConfirmBuy;

    @UiThread
    public CourseConfirmOrderAct_ViewBinding(CourseConfirmOrderAct target) {
        // Uses the window's decor view as the search root, so ids are resolved across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseConfirmOrderAct_ViewBinding(final CourseConfirmOrderAct target, View source) {
        this.target = target;

        View view;
        // A required lookup makes ButterKnife throw if the id is missing, so the layout must
        // contain img_finish.
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onBindClick'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        viewImgFinish = view;
        // The debouncing listener drops rapid repeat taps. Both clickable views call the same
        // onBindClick, so that method must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgCourse = Utils.findRequiredViewAsType(source, R.id.img_course, "field 'imgCourse'", ImageView.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
        target.tvCoursePriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_course_price_two, "field 'tvCoursePriceTwo'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rtv_confirm_buy, "field 'rtvConfirmBuy' and method 'onBindClick'");
        target.rtvConfirmBuy = Utils.castView(view, R.id.rtv_confirm_buy, "field 'rtvConfirmBuy'", RTextView.class);
        viewRtvConfirmBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseConfirmOrderAct target = this.target;
        // Guards against a double unbind, which would otherwise call methods on views that were
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFinish = null;
        target.tvTitle = null;
        target.imgCourse = null;
        target.tvCourseName = null;
        target.tvCoursePrice = null;
        target.tvCoursePriceTwo = null;
        target.tvOrderNumber = null;
        target.rtvConfirmBuy = null;

        // Detaching the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        viewImgFinish.setOnClickListener(null);
        viewImgFinish = null;
        viewRtvConfirmBuy.setOnClickListener(null);
        viewRtvConfirmBuy = null;
    }
}
