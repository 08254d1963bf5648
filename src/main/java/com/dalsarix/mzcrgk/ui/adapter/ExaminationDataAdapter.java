/*
 * Shows exam-material rows with a title, a description and an action button whose label and tap
 * depend on access. A row opens its material in CommonWebAct when it is unlocked or when
 * HaoOuBaUtils.isVipUser() returns true. Any other row offers a free claim through a WeChat mini
 * program, which is attempted only after HaoOuBaUtils.isLogin passes. Every tap starts its screen
 * from the context passed to the constructor.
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

public class ExaminationDataAdapter extends BaseQuickAdapter<CourseExaminationBean, QuickViewHolder> {

    private Context mContext;

    public ExaminationDataAdapter(List<CourseExaminationBean> data, Context context) {
        super(data);
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder baseViewHolder, int i, @Nullable CourseExaminationBean item) {
        RTextView rtvGetData = baseViewHolder.getView(R.id.rtv_get_data);
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        baseViewHolder.setText(R.id.tv_content, item.getDescription());
        // Only the exact string "1" counts as unlocked. Any other value falls through to the VIP
        // check, and failing both leads to the claim button.
        if (item.getIs_unlock().equals("1") || HaoOuBaUtils.isVipUser()) {
            rtvGetData.setText("立即查看");
            // The item's id is appended to the page address, so each row opens its own page under
            // the fixed title "资料详情", meaning "material details".
            rtvGetData.setOnClickListener(view -> mContext.startActivity(
                    new Intent(mContext, CommonWebAct.class).putExtra("WEB_TITLE", "资料详情").putExtra("WEB_URL",
                            "https://exam.example/app/index.php?i=2&c=entry&a=wxapp&do=package&m=dtking&id=" + item.getId())));
        } else {
            // The label means "claim for free". Both branches set both the label and a new
            // listener on every bind, so a recycled button never keeps the previous item's action.
            rtvGetData.setText("免费领取");
            // The claim needs a login: a logged-out tap opens LoginAct instead.
            rtvGetData.setOnClickListener(view -> {
                // If isLogin returns false, nothing more runs in this handler. If it returns true,
                // the mini program opens with dataId set to this item's id.
                if (HaoOuBaUtils.isLogin(mContext)) {
                    HaoOuBaUtils.jumpWechatMiniProgram(mContext, "/pages/groupActivities/index?dataId=" + item.getId());
                }
            });
        }
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.examination_data_item, viewGroup);
    }
}
