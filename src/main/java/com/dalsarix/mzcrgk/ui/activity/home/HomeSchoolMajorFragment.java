/*
 * Home tab fragment that lists schools for the province stored through MMKVUtils and routes its
 * menu taps to the search, sign-up and WeChat service screens. initView sets up the RecyclerView
 * and its adapter first. lazyLoad then wires the banner tap and starts one school request, whose
 * list is submitted to that adapter on the main thread. Taps on the menu views reach onBindClick
 * through the ButterKnife binding, and onBindClick dispatches on the tapped view's id.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltevan.common.ResumeLazyFragment;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.home.HomeSchoolDataBean;
import com.dalsarix.mzcrgk.ui.activity.sign.SignAct;
import com.dalsarix.mzcrgk.ui.adapter.SearchSchoolAdapter;
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import androidx.annotation.NonNull;

import com.taltevan.http.HttpCallback;
import com.taltevan.common.AppConstants;
import com.taltevan.http.RxTransformers;

import com.taltevan.utils.EmptyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class HomeSchoolMajorFragment extends ResumeLazyFragment {


    @BindView(R.id.banner_wechat)
    ImageView bannerWechat;
    @BindView(R.id.rv_school_list)
    RecyclerView rvSchoolList;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    /**
     * Created once in initSchoolRv. onSuccess assumes it exists, so initView must run before any
     * school response arrives.
     */
    private SearchSchoolAdapter mSchoolAdapter;


    @Override
    public int getLayoutResId() {
        return R.layout.home_school_major_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initSchoolRv();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        //获取banner数据
        getBannerData();
        //获取院校数据
        getSchoolData();
    }

    /**
     * 获取中间的banner
     */
    private void getBannerData() {
        // Nothing is fetched here: the method only attaches a tap listener that hands mContext to
        // HaoOuBaUtils.jumpWechatService.
        bannerWechat.setOnClickListener(v -> HaoOuBaUtils.jumpWechatService(mContext));
    }

    /**
     * 获取院校数据
     */
    private void getSchoolData() {
        // The province id is read when the request starts, so a later reload uses whatever
        // province is stored then. observeOn moves both callbacks to the main thread, where they
        // toast and update the adapter.
        addSubscribe(HttpManager.getHomeApi().getSchoolData(MMKVUtils.getInstance().getSelectProvince().getId())
                .compose(RxTransformers.defaultTransformer(AppConstants.SUCCESS_CODE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<HomeSchoolDataBean>() {
                    @Override
                    public void onFail(String errorMsg, int errorCode, boolean isNetError) {
                        // A message equal to the no-data text is shown alone. Any other failure
                        // shows the server message followed by a generic interface-error toast.
                        if(errorMsg.equals("暂无数据")){
                            showToast("暂无数据");
                        }else{
                            showToast(errorMsg);
                            showToast("接口异常");
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull HomeSchoolDataBean data) {
                        // A null or empty list shows the no-data toast and leaves the adapter's
                        // previous rows in place.
                        if(EmptyUtils.isEmpty(data.getList())){
                            showToast("暂无数据");
                        }else {
                            mSchoolAdapter.submitList(data.getList());
                        }
                    }
                }));

    }

    private void initSchoolRv() {
        rvSchoolList.setLayoutManager(new LinearLayoutManager(mContext));
        mSchoolAdapter = new SearchSchoolAdapter();
        rvSchoolList.setAdapter(mSchoolAdapter);
    }

    @OnClick({R.id.tv_menu_school, R.id.tv_menu_qr, R.id.tv_menu_major, R.id.tv_menu_service, R.id.tv_school_more})
    public void onBindClick(View view) {
        switch (view.getId()) {
            // No break here, so the more link falls through and behaves exactly like the school
            // menu entry.
            case R.id.tv_school_more://查看更多
            case R.id.tv_menu_school:
                // The search screen opens only when HaoOuBaUtils.isLogin(mContext) returns true.
                if (HaoOuBaUtils.isLogin(mContext)) {
                    startActivity(new Intent(mContext, SchoolOrMajorSearchAct.class));
                }
                break;
            case R.id.tv_menu_qr://跳转微信客服
                HaoOuBaUtils.jumpWechatService(mContext);
                break;
            case R.id.tv_menu_major:
                if (HaoOuBaUtils.isLogin(mContext)) {
                    // Same screen as the school entries, which send no extra; this entry adds
                    // SEARCH_TYPE 1.
                    startActivity(new Intent(mContext, SchoolOrMajorSearchAct.class).putExtra("SEARCH_TYPE", 1));
                }
                break;
            case R.id.tv_menu_service://报名
                // Sign-up opens without any login check.
                startActivity(new Intent(mContext, SignAct.class));
                break;
        }
    }
}
