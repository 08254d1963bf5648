package com.dalsarix.mzcrgk.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.home.HomeNewsBean;
import com.dalsarix.mzcrgk.ui.activity.home.NewsDetailsAct;
import com.dalsarix.mzcrgk.utls.IntentDataHelper;

import f.n0_2;
import f.p0_2;

import java.util.List;

/**
 * Lists recommended questions. Tapping a title opens its news details.
 */
public class HomeProblemAdapter extends BaseQuickAdapter<HomeNewsBean, n4.c_2> {
    public HomeProblemAdapter(@n0_2 List<? extends HomeNewsBean> data) {
        super(data);
    }

    public HomeProblemAdapter() {
    }

    @Override
    public void onBindViewHolder(@n0_2 n4.c_2 holder, int position, @p0_2 HomeNewsBean item) {
        RTextView rTextView = holder.b(R.id.rtv_title);
        rTextView.setText(item.getTitle());
        rTextView.setOnClickListener(v -> {
            // The item is handed over through IntentDataHelper under "NEWS_DATA" rather than as an
            // intent extra. This key must match the one the details screen looks up.
            IntentDataHelper.getInstance().put("NEWS_DATA", item);
            getContext().startActivity(new Intent(getContext(), NewsDetailsAct.class));
        });
    }

    @n0_2
    @Override
    public n4.c_2 onCreateViewHolder(@n0_2 Context context, @n0_2 ViewGroup parent, int viewType) {


        return new n4.c_2(R.layout.home_recommend_question_item,parent);
    }
}
