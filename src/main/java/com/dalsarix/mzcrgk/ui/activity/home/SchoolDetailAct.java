/*
 * Shows one school's header above a three-tab pager of majors, description and admission grades.
 * initData reads the school object from the intent, fills the header, builds the tab strip and,
 * when the school is present, asks the server for the full detail. Both the success and the
 * failure callback build the pager; on failure it falls back to the intent's object. The tab strip
 * and the pager stay in step through mSelectedPosition: a tab click sets it and moves the pager,
 * and the pager's page callback sets it again and redraws the tabs.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.home.HomeNewsTabBean;
import com.dalsarix.mzcrgk.entity.home.HomeSchoolBean;
import com.dalsarix.mzcrgk.ui.adapter.CommonViewPager2Adapter;
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;

import com.taltevan.http.HttpCallback;
import com.taltevan.common.AppConstants;
import com.taltevan.http.RxTransformers;

import com.taltevan.utils.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class SchoolDetailAct extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_major_num)
    TextView tvMajorNum;
    @BindView(R.id.rv_school_tab)
    RecyclerView rvSchoolTab;
    @BindView(R.id.vp_school)
    ViewPager2 vpSchool;
    /**
     * Index of the highlighted tab, 0 to 2, shared by the tab adapter's binding and the pager
     * callback.
     */
    private int mSelectedPosition = 0;
    /**
     * Built in initTabRv before any request starts, so the pager callback that calls
     * notifyDataSetChanged on it never finds it null.
     */
    private BaseQuickAdapter mTabAdapter;
    /**
     * Deserialized from the "INTENT_OBJECT" extra; when it is null the header is not filled and no
     * detail request is made.
     */
    private HomeSchoolBean mIntentSchoolBean;

    /**
     * Both counts must be decimal integer strings; Integer.parseInt throws NumberFormatException
     * for null or non-numeric text.
     */
    private int getMajorSum(String collegeNum, String juniorNum) {
        return Integer.parseInt(collegeNum) + Integer.parseInt(juniorNum);
    }

    private void getSchoolDetailData() {
        // The request is registered through addSubscribe, and results are observed on the main
        // thread because both callbacks touch views.
        addSubscribe(HttpManager.getHomeApi()
                .getSchoolDetailInfo(mIntentSchoolBean.getId())
                .compose(RxTransformers.defaultTransformer(AppConstants.SUCCESS_CODE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<HomeSchoolBean>() {
                    @Override
                    public void onSuccess(@NonNull HomeSchoolBean homeSchoolBean) {
                        initVp(homeSchoolBean);
                    }

                    @Override
                    public void onFail(String errorMsg, int errorCode, boolean isNetworkError) {
                        // On failure the pages are still built from the object the screen was
                        // opened with, so the tabs always have pages behind them.
                        initVp(mIntentSchoolBean);
                    }
                }));
    }

    private void initVp(HomeSchoolBean homeSchoolBean) {
        // Replaces the province that initIntentData took from the user's selection with the
        // school's own province.
        tvProvince.setText(homeSchoolBean.getProvince_name());
        // The order of this list must match the tab titles in initTabRv: majors, description,
        // grades.
        List<Fragment> fragmentLists = new ArrayList<>();
        MajorListFragment majorListFragment = MajorListFragment.newInstance(homeSchoolBean.getId());
        SchoolDescFragment schoolDescFragment = SchoolDescFragment.newInstance(homeSchoolBean.getDescription());
        SchoolGradeFragment schoolGradeFragment = SchoolGradeFragment.newInstance(homeSchoolBean.getGrade());
        fragmentLists.add(majorListFragment);
        fragmentLists.add(schoolDescFragment);
        fragmentLists.add(schoolGradeFragment);
        CommonViewPager2Adapter adapter = new CommonViewPager2Adapter(this, fragmentLists);
        vpSchool.setAdapter(adapter);
        // Fires for swipes and also for setCurrentItem from a tab click, so the highlight follows
        // the visible page either way.
        vpSchool.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mSelectedPosition = position;
                mTabAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initIntentData() {
        if (mIntentSchoolBean == null) {
            showToast("院校数据异常,请退出重试");
            return;
        }
        tvTitle.setText(mIntentSchoolBean.getSchool_name());
        tvSchoolName.setText(mIntentSchoolBean.getSchool_name());
        ImageLoader.loadDefaultCircle(mContext, mIntentSchoolBean.getLogo_link(), imgLogo);
        // Shows the user's selected province from MMKVUtils until initVp overwrites it with the
        // school's.
        tvProvince.setText(MMKVUtils.getInstance().getSelectProvince().getProvince_name());
        // For example, college_num "12" and junior_num "30" produce "专业：42个".
        tvMajorNum.setText("专业：" + getMajorSum(mIntentSchoolBean.getCollege_num(), mIntentSchoolBean.getJunior_num()) + "个");
    }

    private void initTabRv() {
        List<HomeNewsTabBean> list = new ArrayList<>();
        // Positions 0, 1 and 2 line up with the pages that initVp adds.
        list.add(new HomeNewsTabBean("0", "招生专业"));
        list.add(new HomeNewsTabBean("1", "院校介绍"));
        list.add(new HomeNewsTabBean("2", "录取分数线"));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSchoolTab.setLayoutManager(linearLayoutManager);
        mTabAdapter = new BaseQuickAdapter<HomeNewsTabBean, QuickViewHolder>(list) {

            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder holder, @SuppressLint("RecyclerView") int position, @Nullable HomeNewsTabBean item) {
                TextView tvTabTitle = holder.getView(R.id.tv_title);
                ImageView imgLine = holder.getView(R.id.img_line);
                tvTabTitle.setText(item.getTitle());
                // Only the tab at mSelectedPosition gets the accent color, 16sp bold text and a
                // visible underline; the others get grey 14sp plain text, and their underline is
                // INVISIBLE so it still keeps its space.
                if (mSelectedPosition == position) {
                    tvTabTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_417ff7));
                    tvTabTitle.setTextSize(16);
                    tvTabTitle.getPaint().setFakeBoldText(true);
                    imgLine.setVisibility(View.VISIBLE);
                } else {
                    tvTabTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
                    tvTabTitle.setTextSize(14);
                    tvTabTitle.getPaint().setFakeBoldText(false);
                    imgLine.setVisibility(View.INVISIBLE);
                }
                // The listener captures the bound position; notifyDataSetChanged redraws every
                // tab, and setCurrentItem moves the pager, whose callback then sets the same
                // position again.
                tvTabTitle.setOnClickListener(v -> {
                    mSelectedPosition = position;
                    notifyDataSetChanged();
                    vpSchool.setCurrentItem(position);
                });
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.home_school_tab_item, parent);
            }
        };
        rvSchoolTab.setAdapter(mTabAdapter);
    }


    @Override
    public BasePresenter getPresenter() {
        // No presenter is used; the screen calls HttpManager directly.
        return null;
    }

    @Override
    public int getResViewId() {
        return R.layout.school_detail_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        // Must come before initIntentData and the null check below, which both read it.
        mIntentSchoolBean = (HomeSchoolBean) getIntent().getSerializableExtra("INTENT_OBJECT");
        initIntentData();
        // Tabs are built even without a school, and before the request starts, so mTabAdapter
        // exists when the pager callback fires.
        initTabRv();
        // Without the school only initIntentData's toast shows.
        if (mIntentSchoolBean != null) {
            getSchoolDetailData();
        }
    }


    @OnClick({R.id.img_finish, R.id.rtv_service, R.id.rtv_follow})
    public void onBindClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.img_finish) {
            finish();
        } else if (viewId == R.id.rtv_service) {
            // Delegates to HaoOuBaUtils with the activity context.
            HaoOuBaUtils.jumpWechatService(mContext);
        } else if (viewId == R.id.rtv_follow) {
            // Passes a fixed page path string to HaoOuBaUtils.
            HaoOuBaUtils.jumpWechatMiniProgram(mContext, "pages/webView/index?url=https://mp.weixin.qq.com/s/8yZCfVPvK1SouR_aUYtFPA");
        }
    }
}
