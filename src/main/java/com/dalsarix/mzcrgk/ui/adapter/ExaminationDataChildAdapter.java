/*
 * Lists exam material items with a title, a description and one action button whose behaviour
 * depends on access. For a non-VIP user, an item that is not unlocked gets a free-claim button
 * that opens a WeChat mini program page carrying the item id. Unlocked items, or any item for a
 * VIP user, get a view button that opens CommonWebAct on a package page for that id. The Context
 * passed to the constructor is used for every launch.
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
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;

import java.util.List;

public class ExaminationDataChildAdapter extends BaseQuickAdapter<CourseExaminationBean, QuickViewHolder> {

    /**
     * Used to start activities and the mini program from click handlers, so it must be a context
     * that can start an activity.
     */
    private Context mContext;

    public ExaminationDataChildAdapter(List<CourseExaminationBean> data, Context context) {
        super(data);
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable CourseExaminationBean item) {

        RTextView rtvGetData = holder.getView(R.id.rtv_get_data);
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getDescription());
        // Access is granted when is_unlock is exactly "1" or the user is a VIP; for example,
        // is_unlock "0" with a non-VIP user takes the claim branch.
        if (!item.getIs_unlock().equals("1") && !HaoOuBaUtils.isVipUser()) {
            rtvGetData.setText("免费领取");
            // The claim needs a login: a logged-out tap opens LoginAct instead.
            rtvGetData.setOnClickListener(v -> {
                if (HaoOuBaUtils.isLogin(mContext)) {
                    // The mini program path carries the item id as dataId, and the text "免费资料" is
                    // passed along with it.
                    HaoOuBaUtils.jumpWechatMiniProgram(mContext, "/pages/groupActivities/index?dataId=" + item.getId(), "免费资料");
                }
            });
        } else {
            rtvGetData.setText("立即查看");
            // Opens the web screen with a fixed title and a URL made by appending the item id to
            // the package query. The listener is replaced on every bind, so a recycled button
            // never keeps the previous item's action.
            rtvGetData.setOnClickListener(v -> {
                mContext.startActivity(new Intent(mContext, CommonWebAct.class).putExtra("WEB_TITLE", "资料详情").putExtra("WEB_URL", "https://questions.example/app/index.php?i=2&c=entry&a=wxapp&do=package&m=dtking&id=" + item.getId()));
            });
        }
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.examination_data_child_item, parent);
    }
}
