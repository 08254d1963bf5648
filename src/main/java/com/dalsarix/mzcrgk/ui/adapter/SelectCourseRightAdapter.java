/*
 * Shows a right-hand list of course groups, and each row holds its own nested list of sub-courses.
 * The chosen sub-course is read from MMKVUtils once, at construction, and children whose id
 * matches it are coloured with the theme colour. Tapping a child stores it back through MMKVUtils,
 * posts a MessageEvent with code 101 and finishes the hosting screen. For this reason the context
 * passed in must be an Activity.
 */
package com.dalsarix.mzcrgk.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.event.MessageEvent;
import com.dalsarix.mzcrgk.entity.home.SelectCourseBean;
import com.dalsarix.mzcrgk.utls.EventBusUtils;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import java.util.List;

public class SelectCourseRightAdapter extends BaseQuickAdapter<SelectCourseBean, QuickViewHolder> {
    private Context mContext;
    /**
     * Snapshot of the stored selection, taken only in the constructor. A tap closes the screen
     * instead of updating this field.
     */
    private SelectCourseBean mSelectSubCourseBean;

    public SelectCourseRightAdapter(List<SelectCourseBean> selectCourseBeanList, Context context) {
        super(selectCourseBeanList);
        mContext = context;
        mSelectSubCourseBean = MMKVUtils.getInstance().getSelectSubCourse();
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.select_course_item, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder helper, int position, @Nullable SelectCourseBean item) {
        helper.setText(R.id.tv_course_type, item.getTitle());
        RecyclerView rvCourse = helper.getView(R.id.rv_course);
        // Every bind gives the inner list a fresh LinearLayoutManager and a fresh adapter built
        // over the group's getChilid() list. This replaces whatever a recycled row held before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvCourse.setLayoutManager(layoutManager);
        BaseQuickAdapter<SelectCourseBean, QuickViewHolder> adapter = new BaseQuickAdapter<SelectCourseBean, QuickViewHolder>(item.getChilid()) {

            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder helper, int childPosition, @Nullable SelectCourseBean selectCourseBean) {
                TextView tvCourseName = helper.getView(R.id.tv_course_name);
                tvCourseName.setText(selectCourseBean.getTitle());
                // A child counts as selected when its getId() equals the stored one, even if it is
                // a different object. When no selection is stored, every child uses the plain
                // colour.
                if (mSelectSubCourseBean != null&&mSelectSubCourseBean.getId().equals(selectCourseBean.getId())) {
                    tvCourseName.setTextColor(mContext.getResources().getColor(R.color.theme_color));
                }else {
                    tvCourseName.setTextColor(mContext.getResources().getColor(R.color.color_5b5a67));
                }
                tvCourseName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selection is persisted before event 101 is sent, so receivers can
                        // read the new course. The screen closes afterwards, and the cast works
                        // only if mContext is an Activity.
                        MMKVUtils.getInstance().setSelectSubCourse( selectCourseBean);
                        // notify that the selected course changed
                        EventBusUtils.sendEvent(new MessageEvent(101));
                        ((Activity) mContext).finish();
                    }
                });
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.select_course_child_item, parent);
            }
        };
        rvCourse.setAdapter(adapter);
    }
}
