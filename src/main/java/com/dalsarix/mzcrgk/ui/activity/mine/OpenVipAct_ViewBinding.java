/*
 * Connects OpenVipAct's layout views to its fields and its click handler. The two-argument
 * constructor looks up each id under the source view, casts the view to the field's type and
 * assigns it. For the seven clickable ids it also installs a DebouncingOnClickListener that
 * forwards to onBindClick. It keeps those seven views in its own fields so that unbind can detach
 * their listeners. unbind clears every activity field it set and throws if it is called a second
 * time.
 */
package com.dalsarix.mzcrgk.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;

/**
 * Must be built after the activity's content view is set, because every lookup searches the view
 * tree under the source.
 */
public class OpenVipAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private OpenVipAct target;

  /**
   * These seven view fields exist only so that unbind can remove their click listeners. None of
   * them is exposed to the activity.
   */
  private View imgFinishView;

  private View tvVipServiceView;

  private View llReadServiceView;

  private View rlTypeOneView;

  private View rlTypeTwoView;

  private View rlTypeThreeView;

  private View rlOpenVipView;

  @UiThread
  public OpenVipAct_ViewBinding(OpenVipAct target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }
  
  @UiThread
  public OpenVipAct_ViewBinding(final OpenVipAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onBindClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a second tap
    // that comes right after any first tap is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.imgPrivate = Utils.findRequiredViewAsType(source, R.id.img_private, "field 'imgPrivate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip_service, "field 'tvVipService' and method 'onBindClick'");
    target.tvVipService = Utils.castView(view, R.id.tv_vip_service, "field 'tvVipService'", TextView.class);
    tvVipServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_read_service, "field 'llReadService' and method 'onBindClick'");
    target.llReadService = Utils.castView(view, R.id.ll_read_service, "field 'llReadService'", LinearLayout.class);
    llReadServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // tvVipPrice is bound here because setVipTypeSelect writes the selected plan's price into it.
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_type_one, "field 'rlTypeOne' and method 'onBindClick'");
    target.rlTypeOne = Utils.castView(view, R.id.rl_type_one, "field 'rlTypeOne'", RelativeLayout.class);
    rlTypeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type_two, "field 'rlTypeTwo' and method 'onBindClick'");
    target.rlTypeTwo = Utils.castView(view, R.id.rl_type_two, "field 'rlTypeTwo'", RelativeLayout.class);
    rlTypeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type_three, "field 'rlTypeThree' and method 'onBindClick'");
    target.rlTypeThree = Utils.castView(view, R.id.rl_type_three, "field 'rlTypeThree'", RelativeLayout.class);
    rlTypeThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The three price views and three day views are filled only by the config success handler.
    target.rtvPriceOne = Utils.findRequiredViewAsType(source, R.id.rtv_price_one, "field 'rtvPriceOne'", RTextView.class);
    target.rtvPriceTwo = Utils.findRequiredViewAsType(source, R.id.rtv_price_two, "field 'rtvPriceTwo'", RTextView.class);
    target.rtvPriceThree = Utils.findRequiredViewAsType(source, R.id.rtv_price_three, "field 'rtvPriceThree'", RTextView.class);
    target.tvTextOne = Utils.findRequiredViewAsType(source, R.id.tv_text_one, "field 'tvTextOne'", TextView.class);
    target.tvTextTwo = Utils.findRequiredViewAsType(source, R.id.tv_text_two, "field 'tvTextTwo'", TextView.class);
    target.tvTextThree = Utils.findRequiredViewAsType(source, R.id.tv_text_three, "field 'tvTextThree'", TextView.class);
    // rl_open_vip has no field in the activity, so it is looked up only to attach the click
    // forwarder.
    view = Utils.findRequiredView(source, R.id.rl_open_vip, "method 'onBindClick'");
    rlOpenVipView = view;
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
    OpenVipAct target = this.target;
    // A second unbind throws here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree.
    target.imgFinish = null;
    target.imgPrivate = null;
    target.tvVipService = null;
    target.llReadService = null;
    target.tvVipPrice = null;
    target.rlTypeOne = null;
    target.rlTypeTwo = null;
    target.rlTypeThree = null;
    target.rtvPriceOne = null;
    target.rtvPriceTwo = null;
    target.rtvPriceThree = null;
    target.tvTextOne = null;
    target.tvTextTwo = null;
    target.tvTextThree = null;

    // Each listener is removed before its view is dropped, so the views stop forwarding clicks to
    // the activity.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    tvVipServiceView.setOnClickListener(null);
    tvVipServiceView = null;
    llReadServiceView.setOnClickListener(null);
    llReadServiceView = null;
    rlTypeOneView.setOnClickListener(null);
    rlTypeOneView = null;
    rlTypeTwoView.setOnClickListener(null);
    rlTypeTwoView = null;
    rlTypeThreeView.setOnClickListener(null);
    rlTypeThreeView = null;
    rlOpenVipView.setOnClickListener(null);
    rlOpenVipView = null;
  }
}
