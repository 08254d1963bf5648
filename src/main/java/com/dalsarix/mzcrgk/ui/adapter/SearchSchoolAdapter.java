/*
 * Shows school search results with a circular logo, the school name and counts of junior and
 * college majors. The apply button and the whole row both open the school detail screen, with the
 * item attached.
 */
package com.dalsarix.mzcrgk.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.home.HomeSchoolBean;
import com.dalsarix.mzcrgk.ui.activity.home.SchoolDetailAct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.taltevan.utils.ImageLoader;

public class SearchSchoolAdapter extends BaseQuickAdapter<HomeSchoolBean, QuickViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder baseViewHolder, int i, @Nullable HomeSchoolBean schoolBean) {
        ImageView img_school = baseViewHolder.getView(R.id.img_school);
        TextView tv_school_name = baseViewHolder.getView(R.id.tv_school_name);
        TextView tv_school_tag_one = baseViewHolder.getView(R.id.tv_school_tag_one);
        TextView tv_school_tag_two = baseViewHolder.getView(R.id.tv_school_tag_two);
        // The logo is loaded through the shared image loader as a circle, so any placeholder or
        // error image comes from ImageLoader.
        ImageLoader.loadDefaultCircle(getContext(), schoolBean.getLogo_link(), img_school);
        tv_school_name.setText(schoolBean.getSchool_name());
        // The counts are joined into fixed Chinese text as given, so a count of 12 shows as
        // "专科：12个专业".
        tv_school_tag_one.setText("专科：" + schoolBean.getJunior_num() + "个专业");
        tv_school_tag_two.setText("本科：" + schoolBean.getCollege_num() + "个专业");


        // Both listeners start the same detail screen with the same extra, so the button does
        // nothing extra beyond a row tap.
        baseViewHolder.getView(R.id.rtv_apply).setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), SchoolDetailAct.class).putExtra("INTENT_OBJECT",schoolBean)));
        baseViewHolder.getView(R.id.rl_root_view).setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), SchoolDetailAct.class).putExtra("INTENT_OBJECT",schoolBean)));
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.school_item, viewGroup);
    }
}
