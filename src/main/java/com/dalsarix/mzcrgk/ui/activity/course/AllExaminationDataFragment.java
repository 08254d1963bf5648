/*
 * Shows exam material grouped by type: an image banner, a horizontal strip of types and a vertical
 * list of the selected type's items. lazyLoad requests the banner and the type list; the type
 * response is stored in mList and drives both adapters, and initExaminationData takes the item
 * list of the selected type from it. Tapping a type rebuilds the item list from mList without a
 * new request, while onReload refetches only the types.
 */
package com.dalsarix.mzcrgk.ui.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taltevan.common.ResumeLazyFragment;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.course.CourseExaminationBean;
import com.dalsarix.mzcrgk.entity.course.CourseExaminationTypeBean;
import com.dalsarix.mzcrgk.entity.home.HomeBannerBean;
import com.dalsarix.mzcrgk.ui.activity.CommonWebAct;
import com.dalsarix.mzcrgk.ui.adapter.ExaminationDataAdapter;
import com.dalsarix.mzcrgk.ui.adapter.ExaminationDataTypeAdapter;
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.taltevan.http.HttpCallback;
import com.taltevan.common.AppConstants;
import com.taltevan.http.RxTransformers;

import com.taltevan.utils.ImageLoader;

import com.taltevan.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全部考试资料
 */
public class AllExaminationDataFragment extends ResumeLazyFragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * 考试资料适配器
     */
    private ExaminationDataAdapter mListAdapter;
    /**
     * 考试资料类型适配器
     */
    private ExaminationDataTypeAdapter mTypeAdapter;
    /**
     * 考试资料数据
     */
    private List<CourseExaminationTypeBean> mList;

    @Override
    public int getLayoutResId() {
        return R.layout.all_examination_data_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        this.setLoadSirView(llLoading);
        initRv();
    }

    /**
     * 初始化
     */
    private void initRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Horizontal so the types form one scrollable row above the item list.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvType.setLayoutManager(linearLayoutManager);
        mTypeAdapter = new ExaminationDataTypeAdapter(new ArrayList<CourseExaminationTypeBean>());
        rvType.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The selected index lives in the type adapter and is read back by
            // initExaminationData; notifyDataSetChanged rebinds every type with the new selection.
            mTypeAdapter.setSelectPostion(position);
            mTypeAdapter.notifyDataSetChanged();
            // 按选中的类型刷新列表
            initExaminationData();
        });
        mListAdapter = new ExaminationDataAdapter(new ArrayList<>(), mContext);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(mListAdapter);
    }

    /**
     * 获取BANNER数据
     */
    private void getBannerData() {
        addSubscribe(HttpManager.getHomeApi().getBannerData()
                .compose(RxTransformers.defaultTransformer(AppConstants.SUCCESS_CODE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<List<HomeBannerBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<HomeBannerBean> homeBannerBeans) {
                        // A new adapter is set on each successful response, so a repeated lazy
                        // load replaces the banner items rather than adding to them.
                        banner.setAdapter(new BannerImageAdapter<HomeBannerBean>(homeBannerBeans) {
                            @Override
                            public void onBindView(BannerImageHolder holder, HomeBannerBean data, int position, int size) {
                                ImageLoader.loadRoundedNoTransition(mContext, data.getCover_url(), holder.imageView);
                                // The web title falls back to link_title when title is empty; e.g.
                                // title "" and link_title "Notice" opens the page titled Notice.
                                holder.imageView.setOnClickListener(v ->
                                        startActivity(new Intent(mContext, CommonWebAct.class)
                                                .putExtra("WEB_TITLE", EmptyUtils.isEmpty(data.getTitle()) ? data.getLink_title() : data.getTitle())
                                                .putExtra("WEB_URL", data.getLink_url()))
                                );
                            }
                        });
                    }

                    // Banner failures are ignored: no toast, and the loading state is left to the
                    // exam-data request.
                    @Override
                    public void onFail(String errorMsg, int code, boolean isNetError) {

                    }
                }));
    }

    /**
     * 获取考试资料
     */
    private void getExaminationData() {
        // The uid is only added for a logged-in user, so a logged-out request goes out with an
        // empty parameter map.
        Map<String, String> map = new HashMap<>(16);
        if (HaoOuBaUtils.isLogin()) {
            map.put("uid", MMKVUtils.getInstance().getUserId());
        }
        addSubscribe(HttpManager.getCourseApi().getExaminationDataType(map)
                .compose(RxTransformers.defaultTransformer(AppConstants.SUCCESS_CODE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<List<CourseExaminationTypeBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<CourseExaminationTypeBean> data) {
                        // Stored before initExaminationData runs, which reads mList rather than
                        // the response itself.
                        mList = data;
                        mTypeAdapter.submitList(mList);
                        // showSuccess runs first; initExaminationData may then switch straight to
                        // the empty or error view for the selected type.
                        showSuccess();
                        initExaminationData();
                    }

                    @Override
                    public void onFail(String errorMsg, int code, boolean isNetError) {
                        showToast(errorMsg);
                        showErrorView();
                    }
                }));
    }

    /**
     * 初始化考试资料数据
     */
    private void initExaminationData() {
        // An empty type list gets the error view, not the empty view, so the user can reload the
        // types.
        if (EmptyUtils.isEmpty(mList)) {
            showToast("获取数据类型失败");
            showErrorView();
            return;
        }
        // The selected index indexes into mList; e.g. with three types and position 2 selected,
        // mList.get(2).getList() feeds the item list.
        List<CourseExaminationBean> listData = mList.get(mTypeAdapter.getSelectPostion()).getList();
        // A type with no items shows the empty view and leaves the previous type's rows in the
        // list adapter.
        if (EmptyUtils.isEmpty(listData)) {
            showEmptyView();
            return;
        }
        mListAdapter.submitList(listData);
        showSuccess();
    }

    /**
     * 懒加载
     */
    @Override
    public void lazyLoad() {
        super.lazyLoad();
        getBannerData();
        getExaminationData();
    }

    /**
     * 点击重新加载回调
     */
    @Override
    public void onReload() {
        // Only the type list is refetched; the banner keeps what the first lazy load produced.
        super.onReload();
        getExaminationData();
    }
}
