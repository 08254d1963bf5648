/*
 * Butter Knife binding for `QuestionAnalysisAct`. It looks up the seven result and list views
 * under a root, assigns them to the activity, and sends clicks on the close image and the two
 * buttons to `onClick`. The three `View` fields keep those clickable views so that `unbind` can
 * remove their listeners after clearing the activity's fields.
 */
package com.dalsarix.mzcrgk.ui.activity.question;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class QuestionAnalysisAct_ViewBinding implements Unbinder {
    private QuestionAnalysisAct target;
    private View view7f0800f5;
    private View view7f080297;
    private View view7f080298;

    @UiThread
    public QuestionAnalysisAct_ViewBinding(QuestionAnalysisAct target) {
        // With no root given, the views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionAnalysisAct_ViewBinding(QuestionAnalysisAct target,
                                           View source) {
        this.target = target;
        View view;
        // Each lookup throws if the id is missing under `source` or the view is not of the stated
        // class; the string only names the field in that error.
        target.tvAccuracyRate = Utils.findRequiredViewAsType(source, R.id.tv_accuracy_rate, "field 'tvAccuracyRate'", TextView.class);
        target.tvAccuracyRateTwo = Utils.findRequiredViewAsType(source, R.id.tv_accuracy_rate_two, "field 'tvAccuracyRateTwo'", TextView.class);
        target.tvDoquestionNum = Utils.findRequiredViewAsType(source, R.id.tv_doquestion_num, "field 'tvDoquestionNum'", TextView.class);
        target.tvRightNum = Utils.findRequiredViewAsType(source, R.id.tv_right_num, "field 'tvRightNum'", TextView.class);
        target.tvWrongNum = Utils.findRequiredViewAsType(source, R.id.tv_wrong_num, "field 'tvWrongNum'", TextView.class);
        target.tvUnquestionNum = Utils.findRequiredViewAsType(source, R.id.tv_unquestion_num, "field 'tvUnquestionNum'", TextView.class);
        target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
        // The three clickable views are bound for their clicks only, with no matching activity
        // field, and each gets a debouncing listener that drops rapid repeat taps.
        view = Utils.findRequiredView(source, R.id.img_finish, "method 'onClick'");
        view7f0800f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'onClick'");
        view7f080297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back_question, "method 'onClick'");
        view7f080298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        QuestionAnalysisAct target = this.target;
        // Unbinding twice throws, because `target` is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvAccuracyRate = null;
        target.tvAccuracyRateTwo = null;
        target.tvDoquestionNum = null;
        target.tvRightNum = null;
        target.tvWrongNum = null;
        target.tvUnquestionNum = null;
        target.rvCard = null;

        // Listeners are detached so the views stop referencing the activity through the click
        // handlers.
        view7f0800f5.setOnClickListener(null);
        view7f0800f5 = null;
        view7f080297.setOnClickListener(null);
        view7f080297 = null;
        view7f080298.setOnClickListener(null);
        view7f080298 = null;
    }
}
