/*
 * Shows a list of exam materials, each row with a title, a description and a fixed "立即查看" button.
 * Tapping the button opens the shared web screen titled "资料详情", on an address built from a fixed
 * base with the item's data id added to the end. The context passed to the constructor is the one
 * that launches that screen.
 */
package com.dalsarix.mzcrgk.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.course.CourseExaminationBean;
import com.dalsarix.mzcrgk.ui.activity.CommonWebAct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;

public class MineExaminationDataAdapter extends BaseQuickAdapter<CourseExaminationBean, QuickViewHolder> {

    /**
     * Context used to start the web screen; it is set in the constructor rather than taken from
     * the adapter.
     */
    private Context mContext;

    public MineExaminationDataAdapter(List<CourseExaminationBean> data, Context context) {
        super(data);
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder baseViewHolder, int i, @Nullable CourseExaminationBean baseData) {
        RTextView rtvGetData = baseViewHolder.getView(R.id.rtv_get_data);
        baseViewHolder.setText(R.id.tv_title, baseData.getTitle());
        baseViewHolder.setText(R.id.tv_content, baseData.getDescription());
        rtvGetData.setText("立即查看");
        // The listener captures this row's bean, so a recycled row opens the data id of the item
        // it was last bound to.
        rtvGetData.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, CommonWebAct.class)
                    .putExtra("WEB_TITLE", "资料详情")
                    .putExtra("WEB_URL", "https://quiz.example/app/index.php?i=2&c=entry&a=wxapp&do=package&m=dtking&id=" + baseData.getData_id()));
        });
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.examination_data_item, viewGroup);
    }
}
