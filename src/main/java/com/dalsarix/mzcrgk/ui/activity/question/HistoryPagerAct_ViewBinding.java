/*
 * ButterKnife binding for HistoryPagerAct's countdown label, layered on the binding for the base
 * question page.
 */
package com.dalsarix.mzcrgk.ui.activity.question;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.base.BaseQuestionAct_ViewBinding;

import androidx.annotation.UiThread;

public class HistoryPagerAct_ViewBinding extends BaseQuestionAct_ViewBinding {
    private HistoryPagerAct target;

    @UiThread
    public HistoryPagerAct_ViewBinding(HistoryPagerAct target) {
        // Uses the window's decor view as the root searched for tv_pager_timer.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryPagerAct_ViewBinding(HistoryPagerAct target, View source) {
        super(target, source);

        this.target = target;

        // Fails if the layout lacks tv_pager_timer or it is not a TextView.
        target.tvPagerTimer = Utils.findRequiredViewAsType(source, R.id.tv_pager_timer, "field 'tvPagerTimer'", TextView.class);
    }

    @Override
    public void unbind() {
        HistoryPagerAct target = this.target;
        // A second unbind throws; the subclass field is cleared before the base binding's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPagerTimer = null;

        super.unbind();
    }
}
