/*
 * Binds the views of a SignFragment layout to the fragment's fields and sends taps on ten of them
 * to its single onClick method, using ButterKnife's helpers. The constructor looks up each view by
 * id in the given root view. It writes twelve fields on the target and keeps the ten clickable
 * views in its own fields so that unbind can detach their listeners later. Construction must come
 * after the layout is inflated. unbind must then run exactly once to drop the references held on
 * both sides.
 */
package com.dalsarix.mzcrgk.ui.activity.sign;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SignFragment_ViewBinding implements Unbinder {

    /**
     * The fragment whose fields get filled in. unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    private SignFragment target;

    /**
     * These are the ten views that get a click listener. They are kept here because unbind clears
     * the target's fields and this.target before it removes the listeners, so it can no longer
     * reach the views through the fragment.
     */
    private View view7f080202, view7f080203, view7f080201, view7f0801da, view7f0801d8, view7f0801d9, view7f0801dc, view7f080206, view7f0801db, view7f0802e7;

    @UiThread
    public SignFragment_ViewBinding(final SignFragment target, View source) {
        this.target = target;

        target.imgQrOne = Utils.findRequiredViewAsType(source, R.id.img_qr_one, "field 'imgQrOne'", ImageView.class);
        target.imgQrTwo = Utils.findRequiredViewAsType(source, R.id.img_qr_two, "field 'imgQrTwo'", ImageView.class);
        target.rbLevelOne = Utils.findRequiredViewAsType(source, R.id.rb_level_one, "field 'rbLevelOne'", RadioButton.class);
        target.rbLevelTwo = Utils.findRequiredViewAsType(source, R.id.rb_level_two, "field 'rbLevelTwo'", RadioButton.class);
        // The view is looked up once as a plain View and kept for unbind, then cast to RTextView
        // for the fragment's field. castView throws if the layout declares the view as a different
        // type.
        view7f080202 = Utils.findRequiredView(source, R.id.rtv_select_province, "field 'rtvSelectProvince' and method 'onClick'");
        target.rtvSelectProvince = Utils.castView(view7f080202, R.id.rtv_select_province, "field 'rtvSelectProvince'", RTextView.class);
        // DebouncingOnClickListener drops further taps until its re-enable has been posted to the
        // main thread, so a quick double tap reaches onClick once. Every listener passes its own
        // view as v, so onClick must tell the ten sources apart by v's id.
        view7f080202.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view7f080203 = Utils.findRequiredView(source, R.id.rtv_select_school, "field 'rtvSelectSchool' and method 'onClick'");
        target.rtvSelectSchool = Utils.castView(view7f080203, R.id.rtv_select_school, "field 'rtvSelectSchool'", RTextView.class);
        view7f080203.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view7f080201 = Utils.findRequiredView(source, R.id.rtv_select_major, "field 'rtvSelectMajor' and method 'onClick'");
        target.rtvSelectMajor = Utils.castView(view7f080201, R.id.rtv_select_major, "field 'rtvSelectMajor'", RTextView.class);
        view7f080201.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
        target.ckPrivate = Utils.findRequiredViewAsType(source, R.id.ck_private, "field 'ckPrivate'", CheckBox.class);
        // The seven views from here on only get a listener, because the fragment declares no field
        // for them.
        view7f0801da = Utils.findRequiredView(source, R.id.rl_search_school, "method 'onClick'");
        view7f0801da.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view7f0801d8 = Utils.findRequiredView(source, R.id.rl_search_major, "method 'onClick'");
        view7f0801d8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view7f0801d9 = Utils.findRequiredView(source, R.id.rl_search_money, "method 'onClick'");
        view7f0801d9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view7f0801dc = Utils.findRequiredView(source, R.id.rl_take_photo, "method 'onClick'");
        view7f0801dc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view7f080206 = Utils.findRequiredView(source, R.id.rtv_submit, "method 'onClick'");
        view7f080206.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view7f0801db = Utils.findRequiredView(source, R.id.rl_service_pop, "method 'onClick'");
        view7f0801db.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view7f0802e7 = Utils.findRequiredView(source, R.id.tv_sign_private, "method 'onClick'");
        view7f0802e7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken so this.target can be cleared before the work starts. A second
        // call then finds null and throws instead of clearing everything twice.
        SignFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the old view hierarchy be garbage-collected while the fragment
        // instance stays alive. Code in the fragment that reads these fields after unbind will get
        // null.
        target.imgQrOne = null;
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

        // The listeners are removed as well because each anonymous listener holds target, so a
        // view that outlives the binding would otherwise keep the fragment reachable.
        view7f080202.setOnClickListener(null);
        view7f080202 = null;
        view7f080203.setOnClickListener(null);
        view7f080203 = null;
        view7f080201.setOnClickListener(null);
        view7f080201 = null;
        view7f0801da.setOnClickListener(null);
        view7f0801da = null;
        view7f0801d8.setOnClickListener(null);
        view7f0801d8 = null;
        view7f0801d9.setOnClickListener(null);
        view7f0801d9 = null;
        view7f0801dc.setOnClickListener(null);
        view7f0801dc = null;
        view7f080206.setOnClickListener(null);
        view7f080206 = null;
        view7f0801db.setOnClickListener(null);
        view7f0801db = null;
        view7f0802e7.setOnClickListener(null);
        view7f0802e7 = null;
    }
}
