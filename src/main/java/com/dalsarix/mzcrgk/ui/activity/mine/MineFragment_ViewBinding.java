/*
 * Connects MineFragment to its views. The constructor looks up every view in source, assigns the
 * seven field views and attaches a debounced listener to each of the twelve click views; each
 * listener forwards to target.onClick. imgVipLable is both a field and a click view, and the other
 * eleven click views have no field. unbind must run once: it clears the fields, detaches every
 * listener and drops target.
 */
package com.dalsarix.mzcrgk.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;

/**
 * Binds MineFragment's fields and sends each listed view's click to target.onClick. The click ids
 * are the ones MineFragment's @OnClick lists as raw R.java values.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the null check there makes a second unbind throw.
     */
    private MineFragment target;

    /**
     * The click views are kept only so unbind can detach their listeners.
     */
    private View viewLlFocusAccount;
    private View viewRlUserinfo;
    private View viewTvMenuGoSign;
    private View viewTvMenuData;
    private View viewTvMenuCourse;
    private View viewImgVipLable;
    private View viewTvMenuQuetionList;
    private View viewTvMenuCompanyJoin;
    private View viewTvMenuJionWechat;
    private View viewTvMenuFeedback;
    private View viewTvMenuShare;
    private View viewTvMenuService;
    private View viewTvMenuSetting;

    /**
     * A missing required id makes the lookup throw, using the description string in the message,
     * before later views are bound.
     */
    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.rtvUserId = Utils.findRequiredViewAsType(source, R.id.rtv_user_id, "field 'rtvUserId'", RTextView.class);
        View view;
        // Looked up once as a plain View so the same instance serves as both the imgVipLable field
        // and a click view.
        view = Utils.findRequiredView(source, R.id.img_vip_lable, "field 'imgVipLable' and method 'onClick'");
        // castView checks that the view really is an ImageView before assigning it to the field.
        target.imgVipLable = Utils.castView(view, R.id.img_vip_lable, "field 'imgVipLable'", ImageView.class);
        viewImgVipLable = view;
        // The debouncing listener drops further clicks on debounced views until the reset it posts
        // to the main thread has run, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvQuetionDay = Utils.findRequiredViewAsType(source, R.id.tv_quetion_day, "field 'tvQuetionDay'", TextView.class);
        target.tvDoQuestionNumber = Utils.findRequiredViewAsType(source, R.id.tv_do_question_number, "field 'tvDoQuestionNumber'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        // The "method 'onClick'" description marks a click-only view: no field on target is
        // assigned.
        view = Utils.findRequiredView(source, R.id.ll_focus_account, "method 'onClick'");
        viewLlFocusAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_userinfo, "method 'onClick'");
        viewRlUserinfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu_go_sign, "method 'onClick'");
        viewTvMenuGoSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu_data, "method 'onClick'");
        viewTvMenuData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu_course, "method 'onClick'");
        viewTvMenuCourse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu_quetion_list, "method 'onClick'");
        viewTvMenuQuetionList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu_company_join, "method 'onClick'");
        viewTvMenuCompanyJoin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu_jion_wechat, "method 'onClick'");
        viewTvMenuJionWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu_feedback, "method 'onClick'");
        viewTvMenuFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu_share, "method 'onClick'");
        viewTvMenuShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu_service, "method 'onClick'");
        viewTvMenuService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu_setting, "method 'onClick'");
        viewTvMenuSetting = view;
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
        MineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Field references are cleared so the fragment no longer holds views from the hierarchy
        // that was bound.
        target.imgHead = null;
        target.tvUserName = null;
        target.rtvUserId = null;
        target.imgVipLable = null;
        target.tvQuetionDay = null;
        target.tvDoQuestionNumber = null;
        target.tvOrderNumber = null;

        // Each anonymous listener holds target, so it is removed before the view reference is
        // dropped; otherwise the views would keep the fragment reachable.
        viewLlFocusAccount.setOnClickListener(null);
        viewLlFocusAccount = null;
        viewRlUserinfo.setOnClickListener(null);
        viewRlUserinfo = null;
        viewTvMenuGoSign.setOnClickListener(null);
        viewTvMenuGoSign = null;
        viewTvMenuData.setOnClickListener(null);
        viewTvMenuData = null;
        viewTvMenuCourse.setOnClickListener(null);
        viewTvMenuCourse = null;
        viewImgVipLable.setOnClickListener(null);
        viewImgVipLable = null;
        viewTvMenuQuetionList.setOnClickListener(null);
        viewTvMenuQuetionList = null;
        viewTvMenuCompanyJoin.setOnClickListener(null);
        viewTvMenuCompanyJoin = null;
        viewTvMenuJionWechat.setOnClickListener(null);
        viewTvMenuJionWechat = null;
        viewTvMenuFeedback.setOnClickListener(null);
        viewTvMenuFeedback = null;
        viewTvMenuShare.setOnClickListener(null);
        viewTvMenuShare = null;
        viewTvMenuService.setOnClickListener(null);
        viewTvMenuService = null;
        viewTvMenuSetting.setOnClickListener(null);
        viewTvMenuSetting = null;
    }
}
