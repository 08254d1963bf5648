/*
 * Binds a QuestionRecordListAct's views into its fields, routes their clicks to its onClick, and
 * undoes both in unbind. The one-argument constructor searches the window's decor view, so the
 * activity's layout must already be set. Each of the four clickable views is also kept in a
 * private field so that unbind can detach its listener. Unbind clears the target first, so a
 * second call throws.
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

public class QuestionRecordListAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as cleared.
   */
  private QuestionRecordListAct target;

  /**
   * The same view as target.rtvChapter, kept here so unbind can remove its listener even after the
   * activity field is nulled.
   */
  private View viewRtvChapter;

  private View viewRtvTest;

  private View viewRtvHistory;

  private View viewImgFinish;

  @UiThread
  public QuestionRecordListAct_ViewBinding(QuestionRecordListAct target) {
    // The decor view is the lookup root, so every required id must be inside the content that is
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionRecordListAct_ViewBinding(final QuestionRecordListAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string is used in that
    // error.
    view = Utils.findRequiredView(source, R.id.rtv_chapter, "field 'rtvChapter' and method 'onClick'");
    target.rtvChapter = Utils.castView(view, R.id.rtv_chapter, "field 'rtvChapter'", RTextView.class);
    viewRtvChapter = view;
    // All four clickable views share target.onClick, which receives the clicked view to tell them
    // apart; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_test, "field 'rtvTest' and method 'onClick'");
    target.rtvTest = Utils.castView(view, R.id.rtv_test, "field 'rtvTest'", RTextView.class);
    viewRtvTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_history, "field 'rtvHistory' and method 'onClick'");
    target.rtvHistory = Utils.castView(view, R.id.rtv_history, "field 'rtvHistory'", RTextView.class);
    viewRtvHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // img_finish gets only a click handler and no activity field, so unbind detaches its listener
    // but has no field to null for it.
    view = Utils.findRequiredView(source, R.id.img_finish, "method 'onClick'");
    viewImgFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionRecordListAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtvChapter = null;
    target.rtvTest = null;
    target.rtvHistory = null;
    target.llLoading = null;
    target.rvQuestion = null;
    target.tvTitle = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity alive.
    viewRtvChapter.setOnClickListener(null);
    viewRtvChapter = null;
    viewRtvTest.setOnClickListener(null);
    viewRtvTest = null;
    viewRtvHistory.setOnClickListener(null);
    viewRtvHistory = null;
    viewImgFinish.setOnClickListener(null);
    viewImgFinish = null;
  }
}
