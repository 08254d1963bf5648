/*
 * Links each view field of HomeRecommendFragment to its layout view by id, and sends clicks on
 * seven views (the five menu entries and the two more links) to onBindClick. Each of those seven
 * views is also kept in a field of its own so that unbind can remove its listener. The constructor
 * must finish before the fragment touches its views. unbind clears every field and may run only
 * once.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HomeRecommendFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here is how a second unbind is detected.
   */
  private HomeRecommendFragment target;

  /**
   * One field for each view that gets a click listener, kept so that unbind can detach it.
   */
  private View tvMenuApplyView;
  private View tvMenuServiceView;
  private View tvMenuQrView;
  private View tvMenuExaminationView;
  private View tvMenuSchoolView;
  private View tvQuestionMoreView;
  private View tvApplyMoreView;

  @UiThread
  public HomeRecommendFragment_ViewBinding(HomeRecommendFragment target, View source) {
    this.target = target;

    // The view is looked up by id and cast to the field type. A missing view or a view of the
    // wrong type fails here with an error that names the field.
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    View view;
    // Lookup and cast are done in two steps because the same view is needed both as a typed field
    // and as a plain View for its listener.
    view = Utils.findRequiredView(source, R.id.tv_menu_apply, "field 'tvMenuApply' and method 'onBindClick'");
    target.tvMenuApply = Utils.castView(view, R.id.tv_menu_apply, "field 'tvMenuApply'", TextView.class);
    tvMenuApplyView = view;
    // The debouncing listener drops repeated clicks that come in quick succession before it calls
    // onBindClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_service, "field 'tvMenuService' and method 'onBindClick'");
    target.tvMenuService = Utils.castView(view, R.id.tv_menu_service, "field 'tvMenuService'", TextView.class);
    tvMenuServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_qr, "field 'tvMenuQr' and method 'onBindClick'");
    target.tvMenuQr = Utils.castView(view, R.id.tv_menu_qr, "field 'tvMenuQr'", TextView.class);
    tvMenuQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_examination, "field 'tvMenuExamination' and method 'onBindClick'");
    target.tvMenuExamination = Utils.castView(view, R.id.tv_menu_examination, "field 'tvMenuExamination'", TextView.class);
    tvMenuExaminationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_school, "field 'tvMenuSchool' and method 'onBindClick'");
    target.tvMenuSchool = Utils.castView(view, R.id.tv_menu_school, "field 'tvMenuSchool'", TextView.class);
    tvMenuSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question_more, "field 'tvQuestionMore' and method 'onBindClick'");
    target.tvQuestionMore = Utils.castView(view, R.id.tv_question_more, "field 'tvQuestionMore'", TextView.class);
    tvQuestionMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // A view without a click binding only needs the combined lookup and cast.
    target.tlQuestionType = Utils.findRequiredViewAsType(source, R.id.tl_question_type, "field 'tlQuestionType'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_more, "field 'tvApplyMore' and method 'onBindClick'");
    target.tvApplyMore = Utils.castView(view, R.id.tv_apply_more, "field 'tvApplyMore'", TextView.class);
    tvApplyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The two RecyclerViews are read by initApplyRecyclerView, so this binding must be in place
    // before initView runs.
    target.rvApplyType = Utils.findRequiredViewAsType(source, R.id.rv_apply_type, "field 'rvApplyType'", RecyclerView.class);
    target.rvApplyList = Utils.findRequiredViewAsType(source, R.id.rv_apply_list, "field 'rvApplyList'", RecyclerView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.tvQuestionOne = Utils.findRequiredViewAsType(source, R.id.tv_question_one, "field 'tvQuestionOne'", TextView.class);
    target.tvQuestionTwo = Utils.findRequiredViewAsType(source, R.id.tv_question_two, "field 'tvQuestionTwo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendFragment target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so that the fragment keeps no reference to the destroyed
    // views.
    target.imgBanner = null;
    target.tvMenuApply = null;
    target.tvMenuService = null;
    target.tvMenuQr = null;
    target.tvMenuExamination = null;
    target.tvMenuSchool = null;
    target.tvQuestionMore = null;
    target.tlQuestionType = null;
    target.tvApplyMore = null;
    target.rvApplyType = null;
    target.rvApplyList = null;
    target.llLoading = null;
    target.tvQuestionOne = null;
    target.tvQuestionTwo = null;

    // Listeners are removed through this class's own view fields, because the fragment's fields
    // are already null at this point.
    tvMenuApplyView.setOnClickListener(null);
    tvMenuApplyView = null;
    tvMenuServiceView.setOnClickListener(null);
    tvMenuServiceView = null;
    tvMenuQrView.setOnClickListener(null);
    tvMenuQrView = null;
    tvMenuExaminationView.setOnClickListener(null);
    tvMenuExaminationView = null;
    tvMenuSchoolView.setOnClickListener(null);
    tvMenuSchoolView = null;
    tvQuestionMoreView.setOnClickListener(null);
    tvQuestionMoreView = null;
    tvApplyMoreView.setOnClickListener(null);
    tvApplyMoreView = null;
  }
}
