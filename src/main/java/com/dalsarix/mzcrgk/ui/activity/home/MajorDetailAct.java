/*
 * Shows one major's detail page: a header filled from the major passed in the intent, a two-tab
 * strip, and a ViewPager2 with a school list page and a description page. initData reads the
 * major, fills the header, builds the tabs and, only when a major was passed, requests fresh
 * detail from the server. The pager is built from the reply or, on failure, from the intent copy.
 * mSelectedPosition is shared by the tab adapter and the pager callback, so whichever one moves
 * keeps the other in step.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.home.HomeNewsTabBean;
import com.dalsarix.mzcrgk.entity.home.MajorListBean;
import com.dalsarix.mzcrgk.ui.adapter.CommonViewPager2Adapter;
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;
import com.dalsarix.mzcrgk.utls.HttpManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;

import io.reactivex.schedulers.Schedulers;

import com.taltevan.http.HttpCallback;
import com.taltevan.common.AppConstants;
import com.taltevan.http.RxTransformers;

import java.util.ArrayList;
import java.util.List;

public class MajorDetailAct extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_major_name)
    TextView tvMajorName;
    @BindView(R.id.rtv_follow)
    RTextView rtvFollow;
    @BindView(R.id.rtv_service)
    RTextView rtvService;
    @BindView(R.id.tv_major_type)
    TextView tvMajorType;
    @BindView(R.id.rv_major_tab)
    RecyclerView rvMajorTab;
    @BindView(R.id.vp_school)
    ViewPager2 vpSchool;

    /**
     * Major passed under the "INTENT_OBJECT" extra; null when that extra is missing.
     */
    private MajorListBean.ListBean mIntentMajorBean;

    /**
     * Index of the highlighted tab; 0 matches the pager's first page, the school list, before any
     * selection.
     */
    private int mSelectedPosition = 0;
    /**
     * Kept as a field so the pager callback in initVp can refresh the tab row.
     */
    private BaseQuickAdapter mTabAdapter;


    @Override
    public int getResViewId() {
        return R.layout.major_detail_act;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();

        mIntentMajorBean = (MajorListBean.ListBean)getIntent().getSerializableExtra("INTENT_OBJECT");

        // Header and tabs are set up before the request so they show at once; the pager has no
        // adapter until getMajorDetailData calls back.
        initIntentData();
        initTabRv();
        // Without the major only initIntentData's toast shows.
        if (mIntentMajorBean != null) {
            getMajorDetailData();
        }
    }

    private void getMajorDetailData() {
        // Requests the detail by the intent major's id; both callbacks end in initVp, so the pages
        // are built whichever way the request finishes.
        addSubscribe(HttpManager.getHomeApi()
                .getMajorDetailInfo(mIntentMajorBean.getId())
                .compose(RxTransformers.defaultTransformer(AppConstants.SUCCESS_CODE))
                .subscribeOn(Schedulers.io())
                .subscribeWith(new HttpCallback<MajorListBean.ListBean>() {
                    @Override
                    public void onSuccess(@NonNull MajorListBean.ListBean bean) {
                        initVp(bean);
                    }

                    @Override
                    public void onFail(String errorMsg, int status, boolean isNetError) {
                        // On failure the pages are built from the intent's copy of the major
                        // instead.
                        initVp(mIntentMajorBean);
                    }
                }));
    }

    private void initIntentData() {
        if (mIntentMajorBean == null) {
            showToast("专业数据异常,请退出重试");
            return;
        }

        tvTitle.setText(mIntentMajorBean.getSchool_name());
        tvMajorName.setText(mIntentMajorBean.getMajor_name());
        // Expects at least two entries in arrangement_id, shown in that order after the two
        // labels. For ["A", "B"] the text reads 专业所属：A, a run of spaces, then 学制：B.
        tvMajorType.setText("专业所属：" + mIntentMajorBean.getArrangement_id().get(0) + "          " +
                "学制：" + mIntentMajorBean.getArrangement_id().get(1));
    }

    private void initTabRv() {
        // Tab order must match the fragment order in initVp: position 0 is the school list,
        // position 1 the description, since a tab's position goes straight to setCurrentItem.
        List<HomeNewsTabBean> list = new ArrayList<>();
        list.add(new HomeNewsTabBean("0","招生院校"));
        list.add(new HomeNewsTabBean("1","专业介绍"));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMajorTab.setLayoutManager(linearLayoutManager);

        mTabAdapter = new BaseQuickAdapter<HomeNewsTabBean,QuickViewHolder>(list) {

            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder holder, @SuppressLint("RecyclerView") int position, @Nullable HomeNewsTabBean item) {
                TextView tvTitle = holder.getView(R.id.tv_title);
                ImageView imageView = holder.getView(R.id.img_line);

                tvTitle.setText(item.getTitle());

                // mSelectedPosition is the only selection state. The selected tab gets the highlight
                // color, 16sp bold text and a visible underline. Others get 14sp plain text and an
                // INVISIBLE line, which keeps its space so the row does not shift.
                if (mSelectedPosition == position) {
                    tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_417ff7));
                    tvTitle.setTextSize(16);
                    tvTitle.getPaint().setFakeBoldText(true);
                    imageView.setVisibility(View.VISIBLE);
                }else {
                    tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666));
                    tvTitle.setTextSize(14);
                    tvTitle.getPaint().setFakeBoldText(false);
                    imageView.setVisibility(View.INVISIBLE);
                }

                // The listener captures this bind's position; notifyDataSetChanged rebinds every
                // row, so each style and listener is refreshed after a click.
                tvTitle.setOnClickListener(v -> {
                    mSelectedPosition = position;
                    notifyDataSetChanged();
                    // Changing the page also fires onPageSelected in initVp, which sets the same
                    // position and refreshes the tabs again.
                    vpSchool.setCurrentItem(position);
                });
            }

            @Override
            @NonNull
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.home_school_tab_item,parent);
            }

        };

        rvMajorTab.setAdapter(mTabAdapter);
    }

    /**
     * Builds both pages from one bean: its id feeds the school list and its description feeds
     * MajorDescFragment. The list order fixes which tab index maps to which page.
     */
    private void initVp(MajorListBean.ListBean bean) {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(SchoolListFragment.newInstance(bean.getId()));
        fragmentList.add(MajorDescFragment.newInstance(bean.getDescription()));

        CommonViewPager2Adapter adapter = new CommonViewPager2Adapter(this, fragmentList);

        vpSchool.setAdapter(adapter);

        // Swipes update the shared selection so the tab highlight follows the page, the reverse of
        // the tab click listener.
        vpSchool.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mSelectedPosition = position;
                mTabAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.img_finish, R.id.rtv_follow, R.id.rtv_service})
    public void onBindClick(View view){
        // Handles the three ids listed in @OnClick; any other view falls through and does nothing.
        switch (view.getId()){
            case R.id.img_finish://关闭
                finish();
                break;
            case R.id.rtv_follow://关注公众号
                // Hands a fixed page path to HaoOuBaUtils.jumpWechatMiniProgram; NewsDetailsAct
                // passes the same string.
                HaoOuBaUtils.jumpWechatMiniProgram(mContext,"pages/webView/index?url=https://mp.weixin.qq.com/s/8yZCfVPvK1SouR_aUYtFPA");
                break;
            case R.id.rtv_service:
                HaoOuBaUtils.jumpWechatService(mContext);//客服
                break;
        }
    }
}
