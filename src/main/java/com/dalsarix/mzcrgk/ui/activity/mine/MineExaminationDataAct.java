/*
 * Shows the signed-in user's exam materials as a list. initData sets the header, attaches an
 * adapter that starts empty and requests the list for the stored user id. The result either fills
 * the adapter or shows the empty view, and onReload repeats the request.
 */
package com.dalsarix.mzcrgk.ui.activity.mine;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taltevan.utils.EmptyUtils;

import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.course.CourseExaminationBean;
import com.dalsarix.mzcrgk.ui.adapter.MineExaminationDataAdapter;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import com.taltevan.http.HttpCallback;
import com.taltevan.common.AppConstants;
import com.taltevan.http.RxTransformers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 我的考试，资料
 */
public class MineExaminationDataAct extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    private MineExaminationDataAdapter mListAdapter;

    @Override
    public int getResViewId() {
        return R.layout.mine_examination_data_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
       initLightStatus();
        tvTitle.setText("我的资料");
        imgFinish.setOnClickListener(v -> {
            finish();
        });
        setLoadSirView(llLoading);
        // The adapter starts with an empty list, so the RecyclerView can be attached before any
        // data arrives.
        mListAdapter = new MineExaminationDataAdapter(new ArrayList<>(), mContext);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(mListAdapter);
        getExaminationData();
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    private void getExaminationData() {
        // The user id is read from MMKVUtils each time the request runs, so a reload uses
        // whichever user is stored then.
        addSubscribe(HttpManager.getPersonalApi().getMineExaminationData(MMKVUtils.getInstance().getUserId())
                .compose(RxTransformers.defaultTransformer(AppConstants.SUCCESS_CODE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<List<CourseExaminationBean>>() {
                    @Override
                    public void onFail(String errMsg, int errCode, boolean isNetError) {
                        // A failed request shows the empty view with no toast, so a network error
                        // and an empty result look the same here.
                        showEmptyView();
                    }

                    @Override
                    public void onSuccess(@NonNull List<CourseExaminationBean> data) {
                        // Null or empty data shows the empty view; only a non-empty list reaches
                        // submitList and showSuccess.
                        if (EmptyUtils.isEmpty(data)) {
                            showEmptyView();
                        } else {
                            mListAdapter.submitList(data);
                            showSuccess();
                        }
                    }
                }));
    }


    @Override
    public void onReload() {
        super.onReload();
        // After the base handling, the same request is issued again.
        getExaminationData();
    }
}
