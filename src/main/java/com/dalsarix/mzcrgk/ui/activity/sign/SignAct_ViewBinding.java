/*
 * Wires SignAct to its layout. The constructor looks up fourteen views into the activity's fields
 * and attaches debouncing click listeners that forward ten views to target.onClick. It keeps those
 * ten clickable views in its own fields so that unbind can detach their listeners and drop every
 * reference. After unbind, the binding cannot be used again. Construction needs the activity's
 * layout already set, because every lookup is required and a missing or wrongly typed view makes
 * it throw.
 */
package com.dalsarix.mzcrgk.ui.activity.sign;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SignAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private SignAct target;

  /**
   * Clickable views, kept only so unbind can remove their listeners.
   */
  private View rtvSelectProvinceView;
  private View rlSearchSchoolView;
  private View rtvSelectSchoolView;
  private View rlSearchMajorView;
  private View rtvSelectMajorView;
  private View rlSearchMoneyView;
  private View rlTakePhotoView;
  private View rtvSubmitView;
  private View rlServicePopView;
  private View tvSignPrivateView;

  @UiThread
  public SignAct_ViewBinding(SignAct target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    SignAct target = this.target;
    // A second unbind throws instead of repeating the clearing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any field work, so every later unbind call reaches the exception above.
    this.target = null;

    target.imgQrOne = null;
    target.imgFinish = null;
    target.tvTitle = null;
    target.imgQrTwo = null;
    target.rbLevelOne = null;
    target.rbLevelTwo = null;
    target.rtvSelectProvince = null;
    target.rtvSelectSchool = null;
    target.rtvSelectMajor = null;
    target.etName = null;
    target.etIdCard = null;
    target.etPhone = null;
    target.etWechat = null;
    target.ckPrivate = null;

    // Listeners are removed as well as references, so a view that outlives the activity no longer
    // calls back into it.
    rtvSelectProvinceView.setOnClickListener(null);
    rtvSelectProvinceView = null;
    rlSearchSchoolView.setOnClickListener(null);
    rlSearchSchoolView = null;
    rtvSelectSchoolView.setOnClickListener(null);
    rtvSelectSchoolView = null;
    rlSearchMajorView.setOnClickListener(null);
    rlSearchMajorView = null;
    rtvSelectMajorView.setOnClickListener(null);
    rtvSelectMajorView = null;
    rlSearchMoneyView.setOnClickListener(null);
    rlSearchMoneyView = null;
    rlTakePhotoView.setOnClickListener(null);
    rlTakePhotoView = null;
    rtvSubmitView.setOnClickListener(null);
    rtvSubmitView = null;
    rlServicePopView.setOnClickListener(null);
    rlServicePopView = null;
    tvSignPrivateView.setOnClickListener(null);
    tvSignPrivateView = null;
  }

  @UiThread
  public SignAct_ViewBinding(final SignAct target, View source) {
    this.target = target;

    View view;
    target.imgQrOne = Utils.findRequiredViewAsType(source, R.id.img_qr_one, "field 'imgQrOne'", ImageView.class);
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgQrTwo = Utils.findRequiredViewAsType(source, R.id.img_qr_two, "field 'imgQrTwo'", ImageView.class);
    target.rbLevelOne = Utils.findRequiredViewAsType(source, R.id.rb_level_one, "field 'rbLevelOne'", RadioButton.class);
    target.rbLevelTwo = Utils.findRequiredViewAsType(source, R.id.rb_level_two, "field 'rbLevelTwo'", RadioButton.class);
    // Views that are both fields and click targets are found once as plain views and then cast to
    // RTextView. The description string names both uses, so an error message shows which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.rtv_select_province, "field 'rtvSelectProvince' and method 'onClick'");
    target.rtvSelectProvince = Utils.castView(view, R.id.rtv_select_province, "field 'rtvSelectProvince'", RTextView.class);
    rtvSelectProvinceView = view;
    // DebouncingOnClickListener filters clicks that follow each other too quickly before calling
    // doClick, so a fast double tap on a select label does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_select_school, "field 'rtvSelectSchool' and method 'onClick'");
    target.rtvSelectSchool = Utils.castView(view, R.id.rtv_select_school, "field 'rtvSelectSchool'", RTextView.class);
    rtvSelectSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_select_major, "field 'rtvSelectMajor' and method 'onClick'");
    target.rtvSelectMajor = Utils.castView(view, R.id.rtv_select_major, "field 'rtvSelectMajor'", RTextView.class);
    rtvSelectMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The form inputs and checkbox are fields only, with no click handling.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
    target.ckPrivate = Utils.findRequiredViewAsType(source, R.id.ck_private, "field 'ckPrivate'", CheckBox.class);
    // These seven views are click targets only, so no activity field is assigned to them.
    view = Utils.findRequiredView(source, R.id.rl_search_school, "method 'onClick'");
    rlSearchSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search_major, "method 'onClick'");
    rlSearchMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search_money, "method 'onClick'");
    rlSearchMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_take_photo, "method 'onClick'");
    rlTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit view goes through the same debounced forwarding, which keeps a quick double tap
    // from calling onClick twice in a row.
    view = Utils.findRequiredView(source, R.id.rtv_submit, "method 'onClick'");
    rtvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service_pop, "method 'onClick'");
    rlServicePopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_private, "method 'onClick'");
    tvSignPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
