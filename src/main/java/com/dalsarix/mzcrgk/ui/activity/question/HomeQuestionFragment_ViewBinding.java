/*
 * Connects HomeQuestionFragment's view fields to views found under a root view and routes taps to
 * its onBindClick. The constructor looks up each required view by id, casts it to the field's
 * type, and for clickable views keeps the view in a private field and attaches a
 * DebouncingOnClickListener that forwards to target.onBindClick. unbind undoes this: it clears the
 * target reference, nulls the fragment's bound fields and detaches every stored listener. A second
 * unbind throws, because the target is already null.
 */
package com.dalsarix.mzcrgk.ui.activity.question;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class HomeQuestionFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private HomeQuestionFragment target;

    /**
     * Each clickable view is kept here only so unbind can remove its listener later.
     */
    private View tvChangeSubjectClickView;
    private View rtvServiceClickView;
    private View tvMenuHitstoryClickView;
    private View tvMenuTestClickView;
    private View tvMenuWrongClickView;
    private View tvMenuCollectClickView;
    private View tvMenuRecordClickView;
    private View rtvGetDataClickView;
    private View llEveryDayTestClickView;

    @UiThread
    public HomeQuestionFragment_ViewBinding(HomeQuestionFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method and only appears in the error raised
        // when the id is missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_change_subject, "field 'tvChangeSubject' and method 'onBindClick'");
        target.tvChangeSubject = Utils.castView(view, R.id.tv_change_subject, "field 'tvChangeSubject'", TextView.class);
        tvChangeSubjectClickView = view;
        // The debouncing listener filters rapid repeat taps before they reach onBindClick, so a
        // double tap does not start the same activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_service, "field 'rtvService' and method 'onBindClick'");
        target.rtvService = Utils.castView(view, R.id.rtv_service, "field 'rtvService'", RTextView.class);
        rtvServiceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        // Display-only views are found and cast in one step and get no listener, so no click-view
        // field is kept for them.
        target.tvSignToast = Utils.findRequiredViewAsType(source, R.id.tv_sign_toast, "field 'tvSignToast'", TextView.class);
        target.tvSignDays = Utils.findRequiredViewAsType(source, R.id.tv_sign_days, "field 'tvSignDays'", TextView.class);
        target.tvSignDaysTwo = Utils.findRequiredViewAsType(source, R.id.tv_sign_days_two, "field 'tvSignDaysTwo'", TextView.class);
        target.tvStudyNumber = Utils.findRequiredViewAsType(source, R.id.tv_study_number, "field 'tvStudyNumber'", TextView.class);
        target.tvQuesionAllNumber = Utils.findRequiredViewAsType(source, R.id.tv_quesion_all_number, "field 'tvQuesionAllNumber'", TextView.class);
        target.tvQuesionDoNumber = Utils.findRequiredViewAsType(source, R.id.tv_quesion_do_number, "field 'tvQuesionDoNumber'", TextView.class);
        target.tvQuesionAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_quesion_accuracy, "field 'tvQuesionAccuracy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_menu_hitstory, "field 'tvMenuHitstory' and method 'onBindClick'");
        target.tvMenuHitstory = Utils.castView(view, R.id.tv_menu_hitstory, "field 'tvMenuHitstory'", TextView.class);
        tvMenuHitstoryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu_test, "field 'tvMenuTest' and method 'onBindClick'");
        target.tvMenuTest = Utils.castView(view, R.id.tv_menu_test, "field 'tvMenuTest'", TextView.class);
        tvMenuTestClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu_wrong, "field 'tvMenuWrong' and method 'onBindClick'");
        target.tvMenuWrong = Utils.castView(view, R.id.tv_menu_wrong, "field 'tvMenuWrong'", TextView.class);
        tvMenuWrongClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu_collect, "field 'tvMenuCollect' and method 'onBindClick'");
        target.tvMenuCollect = Utils.castView(view, R.id.tv_menu_collect, "field 'tvMenuCollect'", TextView.class);
        tvMenuCollectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu_record, "field 'tvMenuRecord' and method 'onBindClick'");
        target.tvMenuRecord = Utils.castView(view, R.id.tv_menu_record, "field 'tvMenuRecord'", TextView.class);
        tvMenuRecordClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        // The list and loading container are bound as fields only; the fragment sets up the list
        // itself in initRecylerView.
        target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
        // This view and ll_every_day_test have no field on the fragment, so only the listener
        // reference is stored and the description names just the method.
        view = Utils.findRequiredView(source, R.id.rtv_get_data, "method 'onBindClick'");
        rtvGetDataClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_every_day_test, "method 'onBindClick'");
        llEveryDayTestClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeQuestionFragment target = this.target;
        // Guards against a second unbind, since the fields and listeners below would already be
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before any other work, so even a later call that overlaps this
        // one fails at the check above.
        this.target = null;

        // Nulling the fields lets the fragment release its views while the fragment itself stays
        // alive.
        target.tvChangeSubject = null;
        target.rtvService = null;
        target.tvSignToast = null;
        target.tvSignDays = null;
        target.tvSignDaysTwo = null;
        target.tvStudyNumber = null;
        target.tvQuesionAllNumber = null;
        target.tvQuesionDoNumber = null;
        target.tvQuesionAccuracy = null;
        target.tvMenuHitstory = null;
        target.tvMenuTest = null;
        target.tvMenuWrong = null;
        target.tvMenuCollect = null;
        target.tvMenuRecord = null;
        target.rvQuestion = null;
        target.llLoading = null;

        // Each listener is removed before the reference is dropped, so the views no longer hold a
        // listener that points back to the fragment.
        tvChangeSubjectClickView.setOnClickListener(null);
        tvChangeSubjectClickView = null;
        rtvServiceClickView.setOnClickListener(null);
        rtvServiceClickView = null;
        tvMenuHitstoryClickView.setOnClickListener(null);
        tvMenuHitstoryClickView = null;
        tvMenuTestClickView.setOnClickListener(null);
        tvMenuTestClickView = null;
        tvMenuWrongClickView.setOnClickListener(null);
        tvMenuWrongClickView = null;
        tvMenuCollectClickView.setOnClickListener(null);
        tvMenuCollectClickView = null;
        tvMenuRecordClickView.setOnClickListener(null);
        tvMenuRecordClickView = null;
        rtvGetDataClickView.setOnClickListener(null);
        rtvGetDataClickView = null;
        llEveryDayTestClickView.setOnClickListener(null);
        llEveryDayTestClickView = null;
    }
}
