/*
 * Butter Knife binding for `HistorytPagerListAct`. It finds the views under a root, stores them in
 * the activity's fields and sends clicks on the three tabs and the close image to `onClick`. The
 * four `View` fields keep the clickable views so that `unbind` can detach their listeners and
 * clear every reference it set.
 */
package com.dalsarix.mzcrgk.ui.activity.question;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class HistorytPagerListAct_ViewBinding implements Unbinder {
    private HistorytPagerListAct target;
    private View view7f0801e6;
    private View view7f0801f4;
    private View view7f080208;
    private View view7f0800f5;

    @UiThread
    public HistorytPagerListAct_ViewBinding(HistorytPagerListAct target) {
        // With no root given, the views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistorytPagerListAct_ViewBinding(HistorytPagerListAct target,
                                            View source) {
        this.target = target;
        View view;
        // `findRequiredView` throws if the id is absent under `source`; the description string
        // only feeds that error message.
        view = Utils.findRequiredView(source, R.id.rtv_all, "field 'rtvAll' and method 'onClick'");
        target.rtvAll = Utils.castView(view, R.id.rtv_all, "field 'rtvAll'", RTextView.class);
        view7f0801e6 = view;
        // `DebouncingOnClickListener` ignores clicks that arrive in quick succession, so a double
        // tap does not start two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_test, "field 'rtvTest' and method 'onClick'");
        target.rtvTest = Utils.castView(view, R.id.rtv_test, "field 'rtvTest'", RTextView.class);
        view7f080208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_history, "field 'rtvHistory' and method 'onClick'");
        target.rtvHistory = Utils.castView(view, R.id.rtv_history, "field 'rtvHistory'", RTextView.class);
        view7f0801f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views only need field assignment, so they are found and cast in one call with no
        // listener.
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
        target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // `img_finish` is bound only for its click; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.img_finish, "method 'onClick'");
        view7f0800f5 = view;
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
        HistorytPagerListAct target = this.target;
        // A second `unbind` call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rtvAll = null;
        target.rtvTest = null;
        target.rtvHistory = null;
        target.llLoading = null;
        target.rvQuestion = null;
        target.tvTitle = null;

        // Listeners are removed so the views no longer reference the cleared activity through the
        // anonymous click handlers.
        view7f0801e6.setOnClickListener(null);
        view7f0801e6 = null;
        view7f0801f4.setOnClickListener(null);
        view7f0801f4 = null;
        view7f080208.setOnClickListener(null);
        view7f080208 = null;
        view7f0800f5.setOnClickListener(null);
        view7f0800f5 = null;
    }
}
