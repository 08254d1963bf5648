/*
 * Lists course groups, each with a title above a nested list of sub-courses of the same bean type.
 * The sub-course saved earlier is read once at construction and drawn in the theme color. Tapping
 * a sub-course saves it as the new selection, posts a message event with code 101 and closes the
 * hosting activity.
 */
package com.dalsarix.mzcrgk.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.event.MessageEvent;
import com.dalsarix.mzcrgk.entity.home.SelectCourseBean;
import com.dalsarix.mzcrgk.utls.EventBusUtils;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;

public class SelectCourseAdapter extends BaseQuickAdapter<SelectCourseBean, QuickViewHolder> {

    /**
     * This context is also cast to Activity on click, so the adapter must be built with an
     * Activity.
     */
    private Context mContext;

    /**
     * Read once in the constructor, so highlighting shows the selection that was saved when the
     * adapter was built.
     */
    private  SelectCourseBean mSelectSubCourseBean;

    public SelectCourseAdapter(List<SelectCourseBean> selectCourseBeans, Context context) {
        super(selectCourseBeans);
        this.mContext = context;
        mSelectSubCourseBean = MMKVUtils.getInstance().getSelectSubCourse();
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder baseViewHolder, int i, @Nullable SelectCourseBean selectCourseBean) {
        baseViewHolder.setText(R.id.tv_course_type, selectCourseBean.getTitle());
        RecyclerView rv_course = baseViewHolder.getView(R.id.rv_course);
        rv_course.setLayoutManager(new LinearLayoutManager(mContext));
        // Each group's children come from getChilid, and a new inner adapter is made on every
        // bind.
        rv_course.setAdapter(new BaseQuickAdapter<SelectCourseBean, QuickViewHolder>(selectCourseBean.getChilid()) {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder baseViewHolder, int i, @Nullable SelectCourseBean selectCourseBean) {
                TextView tv_course_name = baseViewHolder.getView(R.id.tv_course_name);
                tv_course_name.setText(selectCourseBean.getTitle());
                // Items are matched by id, and the saved bean's id must not be null because equals
                // is called on it. The else branch resets the color so a recycled view loses an
                // old highlight.
                if (mSelectSubCourseBean!=null && mSelectSubCourseBean.getId().equals(selectCourseBean.getId())){
                    tv_course_name.setTextColor(mContext.getResources().getColor(R.color.theme_color_green));
                }else {
                    tv_course_name.setTextColor(mContext.getResources().getColor(R.color.color_5b5a67));
                }
                tv_course_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selection is saved before the event is posted, so a receiver that
                        // reads the stored selection gets the new one. The activity is closed
                        // last.
                        MMKVUtils.getInstance().setSelectSubCourse(selectCourseBean);
                        EventBusUtils.sendEvent(new MessageEvent(101));
                        ((Activity)mContext).finish();
                    }
                });
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
                return new QuickViewHolder(R.layout.select_course_child_item, viewGroup);
            }
        });
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.select_course_item,viewGroup);
    }
}
