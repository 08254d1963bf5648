/*
 * Binds the views of a BaseQuestionAct's layout onto its fields and sends clicks from four views
 * to its onClick, then undoes all of it in unbind. The constructor that takes a View looks up each
 * id under that root through the library's required-view lookup, which fails when an id is missing
 * or has the wrong type. The one-argument constructor passes the window's decor view as that root.
 * The four click views are kept in fields so unbind can detach their listeners, and unbind may run
 * only once because it clears target first.
 */
package com.dalsarix.mzcrgk.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;

public class BaseQuestionAct_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here marks the bindings as already cleared.
   */
  private BaseQuestionAct target;

  /**
   * Views that carry a click listener, kept so unbind can remove each listener; the answer-sheet
   * view has no matching field on the target.
   */
  private View finishClickView;
  private View collectionClickView;
  private View handPaperClickView;
  private View answerSheetClickView;

  @UiThread
  public BaseQuestionAct_ViewBinding(BaseQuestionAct target) {
    // Uses the whole window as the lookup root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is read and cleared before any field is nulled, so a second call finds it null and
    // throws.
    BaseQuestionAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgFinish = null;
    target.tvGroupTitle = null;
    target.tvPagerNumber = null;
    target.ivCollection = null;
    target.vpGroupsViewPager = null;
    target.llCollectionView = null;
    target.tvCollectionText = null;
    target.tvHandPaper = null;

    // Removing the listeners drops the anonymous classes that capture target, so the activity is
    // no longer reachable through these views.
    finishClickView.setOnClickListener(null);
    finishClickView = null;
    collectionClickView.setOnClickListener(null);
    collectionClickView = null;
    handPaperClickView.setOnClickListener(null);
    handPaperClickView = null;
    answerSheetClickView.setOnClickListener(null);
    answerSheetClickView = null;
  }

  @UiThread
  public BaseQuestionAct_ViewBinding(final BaseQuestionAct target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    finishClickView = view;
    // The debouncing listener forwards the clicked view to target.onClick, so one onClick method
    // receives clicks from all four views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_gruop_title, "field 'tvGroupTitle'", TextView.class);
    target.tvPagerNumber = Utils.findRequiredViewAsType(source, R.id.tv_page_number, "field 'tvPagerNumber'", TextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.vpGroupsViewPager = Utils.findRequiredViewAsType(source, R.id.vp_groupsViewPager, "field 'vpGroupsViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_collectionView, "field 'llCollectionView' and method 'onClick'");
    target.llCollectionView = Utils.castView(view, R.id.ll_collectionView, "field 'llCollectionView'", LinearLayout.class);
    collectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCollectionText = Utils.findRequiredViewAsType(source, R.id.tv_colltxt, "field 'tvCollectionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hand_paper, "field 'tvHandPaper' and method 'onClick'");
    target.tvHandPaper = Utils.castView(view, R.id.tv_hand_paper, "field 'tvHandPaper'", TextView.class);
    handPaperClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only a listener is bound here; no target field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_answerSheet, "method 'onClick'");
    answerSheetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
