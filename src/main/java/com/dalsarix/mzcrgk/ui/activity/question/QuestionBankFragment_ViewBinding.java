/*
 * Connects QuestionBankFragment to its inflated layout. The constructor looks up each annotated
 * view by id into the fragment's fields and attaches a DebouncingOnClickListener that forwards
 * clicks to the fragment's onClick(View). unbind reverses this by nulling those fields and
 * detaching every listener, and it may run only once per binding, because a second call throws.
 * findRequiredView and findRequiredViewAsType throw an exception naming the field or method when
 * an id is missing or has the wrong type, so layout ids and field types must change together.
 */
package com.dalsarix.mzcrgk.ui.activity.question;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;

public class QuestionBankFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null check in unbind relies on this to detect a
     * second call.
     */
    private QuestionBankFragment target;

    private View viewRtvChangeSubcourse;
    private View viewTvTureQuestion;
    private View viewTvTestQuestion;
    private View viewTvDayQuestion;
    private View viewTvHistoryQuestion;
    private View viewTvWrongQuestion;
    private View viewTvCollectionQuestion;
    private View viewTvChangeQuestion;
    private View viewTvVipQuestion;

    @UiThread
    public QuestionBankFragment_ViewBinding(QuestionBankFragment target, View source) {
        this.target = target;

        target.tvStudyLoading = Utils.findRequiredViewAsType(source, R.id.tv_study_loading, "field 'tvStudyLoading'", TextView.class);
        View view;
        // rtv_change_subcourse is both a bound field and a click target, so it is found once, then
        // cast into the field and given a listener.
        view = Utils.findRequiredView(source, R.id.rtv_change_subcourse, "field 'rtvChangeSubcourse' and method 'onClick'");
        target.rtvChangeSubcourse = Utils.castView(view, R.id.rtv_change_subcourse, "field 'rtvChangeSubcourse'", RTextView.class);
        viewRtvChangeSubcourse = view;
        // The debouncing listener ignores rapid repeat taps; every listener here calls the same
        // target.onClick, which then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvQuestionNumber = Utils.findRequiredViewAsType(source, R.id.tv_question_number, "field 'tvQuestionNumber'", TextView.class);
        target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
        // The remaining buttons only handle clicks: they are found with findRequiredView, given a
        // listener, and stored only for unbind.
        view = Utils.findRequiredView(source, R.id.tv_ture_question, "method 'onClick'");
        viewTvTureQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_test_question, "method 'onClick'");
        viewTvTestQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_day_question, "method 'onClick'");
        viewTvDayQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_history_question, "method 'onClick'");
        viewTvHistoryQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wrong_question, "method 'onClick'");
        viewTvWrongQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collection_question, "method 'onClick'");
        viewTvCollectionQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_question, "method 'onClick'");
        viewTvChangeQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vip_question, "method 'onClick'");
        viewTvVipQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be cleared first, so any later unbind reaches the null
        // check and throws.
        QuestionBankFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fragment's view fields drops its references to the old view hierarchy.
        target.tvStudyLoading = null;
        target.rtvChangeSubcourse = null;
        target.tvQuestionNumber = null;
        target.rvQuestion = null;
        target.llLoading = null;

        // Each listener is removed before its reference is dropped, so a view that is still alive
        // elsewhere no longer calls into the fragment.
        viewRtvChangeSubcourse.setOnClickListener(null);
        viewRtvChangeSubcourse = null;
        viewTvTureQuestion.setOnClickListener(null);
        viewTvTureQuestion = null;
        viewTvTestQuestion.setOnClickListener(null);
        viewTvTestQuestion = null;
        viewTvDayQuestion.setOnClickListener(null);
        viewTvDayQuestion = null;
        viewTvHistoryQuestion.setOnClickListener(null);
        viewTvHistoryQuestion = null;
        viewTvWrongQuestion.setOnClickListener(null);
        viewTvWrongQuestion = null;
        viewTvCollectionQuestion.setOnClickListener(null);
        viewTvCollectionQuestion = null;
        viewTvChangeQuestion.setOnClickListener(null);
        viewTvChangeQuestion = null;
        viewTvVipQuestion.setOnClickListener(null);
        viewTvVipQuestion = null;
    }
}
