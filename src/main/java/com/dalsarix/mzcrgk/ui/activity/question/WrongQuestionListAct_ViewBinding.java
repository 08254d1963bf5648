/*
 * Binds WrongQuestionListAct's title view and back-button click on top of the base list bindings.
 * The one-argument constructor uses the window's decor view as the root. unbind clears its own
 * field and listener before calling the base unbind, and throws if it is called twice.
 */
package com.dalsarix.mzcrgk.ui.activity.question;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.base.BaseListActivity_ViewBinding;

import androidx.annotation.UiThread;

public class WrongQuestionListAct_ViewBinding extends BaseListActivity_ViewBinding {
    private WrongQuestionListAct target;

    private View imgFinishClickView;

    @UiThread
    public WrongQuestionListAct_ViewBinding(WrongQuestionListAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WrongQuestionListAct_ViewBinding(WrongQuestionListAct target, View source) {
        // The base bindings are set up first, then this class's own views.
        super(target, source);

        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.img_finish, "method 'onClick'");
        imgFinishClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WrongQuestionListAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        imgFinishClickView.setOnClickListener(null);
        imgFinishClickView = null;

        // The base unbind runs last, after this class's field and listener are cleared.
        super.unbind();
    }
}
