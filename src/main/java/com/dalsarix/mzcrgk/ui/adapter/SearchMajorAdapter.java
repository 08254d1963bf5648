/*
 * Shows major search results, each with a major name, a school name and a horizontal row of
 * labels. The apply button brings the main screen forward and posts a home event with code 202.
 * Tapping the row opens the major's detail screen with the item attached. The labels come from the
 * item's arrangement ids followed by its subject name, and each bind gives them a new nested
 * adapter.
 */
package com.dalsarix.mzcrgk.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.event.HomeMessageEvent;
import com.dalsarix.mzcrgk.entity.home.MajorListBean;
import com.dalsarix.mzcrgk.ui.activity.MainAct;
import com.dalsarix.mzcrgk.ui.activity.home.MajorDetailAct;
import com.dalsarix.mzcrgk.utls.EventBusUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.taltevan.utils.EmptyUtils;

public class SearchMajorAdapter extends BaseQuickAdapter<MajorListBean.ListBean, QuickViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder baseViewHolder, int i, @Nullable MajorListBean.ListBean majorListBean) {
        baseViewHolder.setText(R.id.tv_major_name, majorListBean.getMajor_name());
        baseViewHolder.setText(R.id.tv_school_child_name, majorListBean.getSchool_name());

        baseViewHolder.getView(R.id.rtv_apply).setOnClickListener(v -> {
            // SINGLE_TOP reuses the main screen if it is already on top of its task instead of
            // stacking a second copy. The event is posted after the start call.
            Intent intent = new Intent(getContext(), MainAct.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            getContext().startActivity(intent);
            EventBusUtils.sendEvent(new HomeMessageEvent(202));
        });
        // The whole item travels as the INTENT_OBJECT extra, so the bean type must be one that
        // Intent.putExtra accepts.
        baseViewHolder.getView(R.id.rl_major).setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), MajorDetailAct.class).putExtra("INTENT_OBJECT", majorListBean)));

        // Labels are every arrangement id in order, then the subject name if it is not empty. For
        // example, ids ["A","B"] with subject "X" give ["A","B","X"], and ids ["A"] with an empty
        // subject give ["A"].
        List<String> lables = new ArrayList<>();
        lables.addAll(majorListBean.getArrangement_id());
        if (!EmptyUtils.isEmpty(majorListBean.getSubject_name())) {
            lables.add(majorListBean.getSubject_name());
        }
        initLableRv(baseViewHolder, i, majorListBean, lables);
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.major_list_item, viewGroup);
    }

    /**
     * Sets a new horizontal layout manager and label adapter on the row's list each time, so
     * recycled rows never keep another item's labels.
     */
    private void initLableRv(QuickViewHolder baseViewHolder, int i, MajorListBean.ListBean majorListBean, List<String> lables) {
        RecyclerView rv_lable = baseViewHolder.getView(R.id.rv_lable);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_lable.setLayoutManager(linearLayoutManager);
        rv_lable.setAdapter(new BaseQuickAdapter<String, QuickViewHolder>(lables) {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder viewHolder, int i, @Nullable String s) {
                RTextView rtv_lable = viewHolder.getView(R.id.rtv_lable);
                rtv_lable.setText(s);
                // the first label is highlighted
                if (i == 0) {
                    rtv_lable.setBackgroundColorNormal(getContext().getColor(R.color.color_e8f0ff));
                    rtv_lable.setTextColor(getContext().getColor(R.color.color_417ff7));
                } else {
                    rtv_lable.setBackgroundColorNormal(getContext().getColor(R.color.color_ededed));
                    rtv_lable.setTextColor(getContext().getColor(R.color.color_999999));
                }
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
                return new QuickViewHolder(R.layout.major_lable_item, viewGroup);
            }
        });
    }
}
