/*
 * Lets the user pick a province from a grid fetched from the server and save it. initData loads
 * the stored choice into mSelectProvinceBean, shows its name, then requests the list. The adapter
 * highlights the item whose id matches that choice, and a tap replaces the choice and repaints the
 * grid. This class writes the choice back to storage only in the submit handler, which also posts
 * event code 100 before closing.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.event.MessageEvent;
import com.dalsarix.mzcrgk.entity.home.SelectProvinceBean;
import com.dalsarix.mzcrgk.utls.EventBusUtils;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import com.taltevan.http.HttpCallback;
import com.taltevan.common.AppConstants;
import com.taltevan.http.RxTransformers;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class SelectProvinceAct extends BaseActivity {

    @BindView(R.id.rv_province)
    RecyclerView rvProvince;

    @BindView(R.id.rtv_location_province)
    RTextView rtvLocationProvince;

    @BindView(R.id.rtv_submit)
    RTextView rtvSubmit;

    /**
     * Working selection: it starts as the stored province and is replaced on each grid tap, but it
     * is saved only on submit.
     */
    private SelectProvinceBean mSelectProvinceBean;

    @Override
    public int getResViewId() {
        return R.layout.select_province_act;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();

        // Relies on the stored province being non-null, since its name and, later, its id are read
        // without checks.
        mSelectProvinceBean = MMKVUtils.getInstance().getSelectProvince();
        rtvLocationProvince.setText(mSelectProvinceBean.getProvince_name());

        rtvSubmit.setOnClickListener(view -> {
            MMKVUtils.getInstance().setSelectProvince(mSelectProvinceBean);
            EventBusUtils.sendEvent(new MessageEvent(100));
            finish();
        });

        // The grid is filled only when the request succeeds. Until then, or after a failure, it
        // stays empty while the stored name is already shown.
        getProvinceData();
    }

    private void getProvinceData() {
        // Results are switched to the main thread before the callback because initRv and showToast
        // touch views.
        addSubscribe(HttpManager.getHomeApi().getProvinceData()
                .compose(RxTransformers.defaultTransformer(AppConstants.SUCCESS_CODE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<List<SelectProvinceBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<SelectProvinceBean> data) {
                        initRv(data);
                    }

                    @Override
                    public void onFail(String msg, int code, boolean isNetworkError) {
                        showToast(msg);
                    }
                }));
    }

    private void initRv(List<SelectProvinceBean> data) {
        // Four columns, so 31 provinces, for example, fill 8 rows with 3 cells in the last.
        rvProvince.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvProvince.setAdapter(new BaseQuickAdapter<SelectProvinceBean, QuickViewHolder>(data) {

            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder baseViewHolder, int i, @Nullable SelectProvinceBean item) {
                RTextView rTextView = baseViewHolder.getView(R.id.rtv_province);
                rTextView.setText(item.getProvince_name());
                rTextView.setCornerRadius(16f);
                // Compared by id rather than by reference, so the stored choice still matches its
                // fetched counterpart when they are different objects.
                if (mSelectProvinceBean.getId().equals(item.getId())) {
                    rTextView.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_f2f0fe));
                    rTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_8374e8));
                } else {
                    rTextView.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_f7f8fa));
                    rTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_42445c));
                }
                rTextView.setOnClickListener(v -> {
                    // Replacing the choice changes which item matches above, so the whole list is
                    // rebound to move the highlight from the old cell to the new one.
                    mSelectProvinceBean = item;
                    notifyDataSetChanged();
                });
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
                return new QuickViewHolder(R.layout.province_item, viewGroup);
            }

        });
    }
}
