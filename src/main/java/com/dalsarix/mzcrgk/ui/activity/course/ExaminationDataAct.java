/*
 * A screen that shows one flat list of examination materials fetched from the course API. initData
 * sets the title and the close button, then builds an empty list in initRv, then starts the
 * request in getExaminationData. On success, the typed groups returned by the server are joined in
 * their received order and passed to the adapter. An empty answer or a failure only shows a toast.
 */
package com.dalsarix.mzcrgk.ui.activity.course;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taltevan.common.BaseActivity;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.course.CourseExaminationTypeBean;
import com.dalsarix.mzcrgk.ui.adapter.ExaminationDataAdapter;
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.taltevan.common.BasePresenter;
import com.taltevan.http.HttpCallback;
import com.taltevan.common.AppConstants;
import com.taltevan.http.RxTransformers;
import com.taltevan.utils.EmptyUtils;
import com.dalsarix.mzcrgk.entity.course.CourseExaminationBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ExaminationDataAct extends BaseActivity {


    /**
     * These four fields are filled by the ExaminationDataAct_ViewBinding constructor and set back
     * to null by its unbind.
     */
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    /**
     * This adapter is created once in initRv. The success callback of getExaminationData submits
     * into it.
     */
    private ExaminationDataAdapter mListAdapter;

    @Override
    public int getResViewId() {
        return R.layout.examination_data_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        tvTitle.setText("密押资料");
        imgFinish.setOnClickListener(view -> finish());
        // initRv runs before the request so that mListAdapter already exists when the callback
        // calls submitList.
        initRv();
        getExaminationData();
    }

    private void initRv() {
        mListAdapter = new ExaminationDataAdapter(new ArrayList<>(), mContext);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(mListAdapter);
    }

    @Override
    public BasePresenter getPresenter() {
        // There is no presenter. The activity calls HttpManager directly.
        return null;
    }

    /**
     * 获取数据列表
     */
    private void getExaminationData() {

        // The uid is only added for a logged-in user, so a guest sends an empty query map.
        Map<String, String> map = new HashMap<>(16);
        if (HaoOuBaUtils.isLogin()) {
            map.put("uid", MMKVUtils.getInstance().getUserId());
        }
        // The success code is passed to the transformer, unlike the other calls in this package.
        // Results are observed on the main thread because the callbacks touch views and the
        // adapter.
        addSubscribe(HttpManager.getCourseApi().getExaminationDataType(map)
                .compose(RxTransformers.defaultTransformer(AppConstants.SUCCESS_CODE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<List<CourseExaminationTypeBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<CourseExaminationTypeBean> bean) {
                        // On an empty result the adapter is not touched, so the list stays as
                        // initRv left it.
                        if (EmptyUtils.isEmpty(bean)) {
                            showToast("暂无数据");
                        } else {
                            // The materials of every type, type by type.
                            List<CourseExaminationBean> list = new ArrayList<>();
                            // For example, types holding 3 and 2 materials give a list of 5, with
                            // the first type's three items first.
                            for (CourseExaminationTypeBean type : bean) {
                                list.addAll(type.getList());
                            }
                            mListAdapter.submitList(list);
                        }
                    }

                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        // Two toasts appear in turn: first the server's message, then the fixed
                        // error text.
                        showToast(msg);
                        showToast("接口异常");
                    }
                })
        );

    }

}
