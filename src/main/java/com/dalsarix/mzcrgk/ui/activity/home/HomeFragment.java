/*
 * Builds the home screen: an image banner, a paged service menu, a horizontal strip of schools for
 * the stored province, and a news list filtered by a row of tabs. initView sets the province and
 * subject labels and prepares the news list. It then starts five separate requests whose
 * callbacks, observed on the main thread, each fill one section when its response arrives.
 * mSelectedSid is shared between the tab adapter and getNewsData, so a tab click restyles the tabs
 * and refetches news. onEvent re-reads province and subject from MMKVUtils storage when a
 * MessageEvent reports a change.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.taltevan.common.ResumeLazyFragment;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.event.HomeMessageEvent;
import com.dalsarix.mzcrgk.entity.event.MessageEvent;
import com.dalsarix.mzcrgk.entity.home.HomeBannerBean;
import com.dalsarix.mzcrgk.entity.home.HomeNewsBean;
import com.dalsarix.mzcrgk.entity.home.HomeNewsTabBean;
import com.dalsarix.mzcrgk.entity.home.HomeSchoolBean;
import com.dalsarix.mzcrgk.entity.home.HomeSchoolDataBean;
import com.dalsarix.mzcrgk.entity.home.HomeServiceMenuBean;
import com.dalsarix.mzcrgk.entity.home.HomeServiceMenuFatherBean;
import com.dalsarix.mzcrgk.ui.activity.CommonWebAct;
import com.dalsarix.mzcrgk.ui.adapter.HomeNewsAdapter;
import com.dalsarix.mzcrgk.ui.adapter.HomeServiceMenuAdapter;
import com.dalsarix.mzcrgk.utls.EventBusUtils;
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import com.taltevan.utils.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.taltevan.http.HttpCallback;
import com.taltevan.common.AppConstants;
import com.taltevan.http.RxTransformers;

import com.taltevan.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends ResumeLazyFragment {
    @BindView(R.id.banner_wechat)
    Banner bannerWechat;
    @BindView(R.id.banner_menu)
    Banner bannerMenu;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rv_news_tab)
    RecyclerView rvNewsTab;
    @BindView(R.id.rv_school)
    RecyclerView rvSchool;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.tv_change_subject)
    TextView tvChangeSubject;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    /**
     * Stays null until the first school response; initSchoolRv creates it then and only resubmits
     * lists on later responses, such as after a province change.
     */
    private BaseQuickAdapter<HomeSchoolBean, QuickViewHolder> mSchoolAdapter;
    private BaseQuickAdapter<HomeNewsBean, QuickViewHolder> mNewsAdapter;


    /**
     * Id of the highlighted news tab. It starts as "0", the id given to the prepended first tab,
     * so that tab is selected at start and getNewsData sends no sid filter.
     */
    private String mSelectedSid = "0";

    @Override
    public int getLayoutResId() {
        return R.layout.home_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // initNewsRv runs before getNewsData so that mNewsAdapter exists when the news callback
        // calls submitList.
        initProvince();
        initNewsRv();
        getBannerData();
        getServiceMenu();
        getSchoolData();
        getNewsTab();
        getNewsData();
    }

    @Override
    public boolean isShowFullLoadSirView() {
        return false;
    }


    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @OnClick({R.id.rl_search, R.id.rtv_go_service, R.id.tv_more_school, R.id.tv_change_subject, R.id.tv_menu_one, R.id.tv_menu_two, R.id.tv_menu_three, R.id.tv_menu_four, R.id.tv_province})
    public void onClick(View view) {
        // Every id here is one listed in @OnClick; some views share a case, so tv_more_school and
        // tv_menu_three open the same search screen.
        switch (view.getId()) {
            case R.id.rl_search:
                //搜索页面
                startActivity(new Intent(mContext, SearchAct.class));
                break;
            case R.id.rtv_go_service:
                //跳转微信客服
                HaoOuBaUtils.jumpWechatService(mContext);
                break;
            case R.id.tv_more_school:
            case R.id.tv_menu_three:
                // Opens the search screen only when isLogin returns true; otherwise this method
                // starts nothing.
                if (HaoOuBaUtils.isLogin(mContext)) {
                    //院校查询
                    startActivity(new Intent(mContext, SchoolOrMajorSearchAct.class));
                }
                break;
            case R.id.tv_menu_two:
                // Opens no screen here; it posts HomeMessageEvent with type 202 for a subscriber
                // elsewhere to handle.
                EventBusUtils.sendEvent(new HomeMessageEvent(202));
                break;
            case R.id.tv_menu_one:
                if (HaoOuBaUtils.isLogin(mContext)) {
                    HaoOuBaUtils.jumpWechatMiniProgram(mContext, "pages/activity/home/index?tab=1");
                }
                break;
            case R.id.tv_change_subject:
                //切换科目
                startActivity(new Intent(mContext, SelectSubCourseAct.class));
                break;
            case R.id.tv_menu_four:
                // Same activity as the school search, distinguished by the SEARCH_TYPE extra of 1,
                // which the school search entry does not send.
                if (HaoOuBaUtils.isLogin(mContext)) {
                    //专业查询
                    startActivity(new Intent(mContext, SchoolOrMajorSearchAct.class).putExtra("SEARCH_TYPE", 1));
                }
                break;
            case R.id.tv_province:
                startActivity(new Intent(mContext, SelectProvinceAct.class));
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Type 100 reloads both the labels and the school strip because the province changed; type
        // 101 only rewrites the subject label; other types are ignored.
        if (event.getEventType() == 100) {
            //切换省份
            initProvince();
            //加载院校数据
            getSchoolData();

        } else if (event.getEventType() == 101) {
            //切换科目
            tvChangeSubject.setText("成考-" + MMKVUtils.getInstance().getSelectSubCourse().getTitle());
        }
    }

    /**
     * @des 获取Banner数据
     */
    private void getBannerData() {
        // Failures are swallowed by the empty onFail, leaving the banner without an adapter.
        addSubscribe(HttpManager.getHomeApi().getBannerData()
                .compose(RxTransformers.defaultTransformer(AppConstants.SUCCESS_CODE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<List<HomeBannerBean>>() {
                    @Override
                    public void onFail(String errorMsg, int errorCode, boolean isNetError) {
                    }

                    @Override
                    public void onSuccess(@NonNull final List<HomeBannerBean> homeBannerBeans) {
                        // The banner adapter binds each HomeBannerBean by loading its cover into a
                        // rounded image without a transition.
                        bannerWechat.setAdapter(new BannerImageAdapter<HomeBannerBean>(homeBannerBeans) {
                            @Override
                            public void onBindView(BannerImageHolder holder, HomeBannerBean data, int position, int size) {
                                ImageLoader.loadRoundedNoTransition(mContext, data.getCover_url(), holder.imageView);
                                // A tap opens CommonWebAct with the banner's link; the page title
                                // falls back to link_title when title is empty, so title "" with
                                // link_title "X" gives "X".
                                holder.imageView.setOnClickListener(v -> startActivity(new Intent(mContext, CommonWebAct.class)
                                        .putExtra("WEB_TITLE", EmptyUtils.isEmpty(data.getTitle()) ? data.getLink_title() : data.getTitle())
                                        .putExtra("WEB_URL", data.getLink_url())));
                            }
                        });
                    }
                }));
    }

    /**
     * @des 获取服务区域列表
     **/
    private void getServiceMenu() {
        // Unlike the banner request, a failure here shows the error message as a toast; on success
        // the flat menu list is grouped before the paged banner gets it.
        addSubscribe(HttpManager.getHomeApi().getServiceMenuData("1277")
                .compose(RxTransformers.defaultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<List<HomeServiceMenuBean>>() {
                    @Override
                    public void onFail(String errorMsg, int errorCode, boolean isNetError) {
                        showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(@NonNull List<HomeServiceMenuBean> homeServiceMenuBeans) {
                        initServiceMenu(changeServiceMenuData(homeServiceMenuBeans));
                    }
                }));
    }


    /**
     * @des 初始化新闻RV
     */
    private void initNewsRv() {
        // Its list starts empty and is filled by getNewsData; news results are placed in this
        // adapter, not in a new one.
        setLoadSirView(llLoading);
        rvNews.setLayoutManager(new LinearLayoutManager(mContext));
        mNewsAdapter = new HomeNewsAdapter(new ArrayList<>(), mContext);
        rvNews.setAdapter(mNewsAdapter);
    }

    /**
     * @des 初始化服务菜单
     **/
    private void initServiceMenu(List<HomeServiceMenuFatherBean> serviceMenuBeans) {
        // Each page of the menu banner is one group from changeServiceMenuData; the rectangle
        // indicator marks the current page.
        bannerMenu.setAdapter(new HomeServiceMenuAdapter(serviceMenuBeans, mContext));
        bannerMenu.setIndicator(new RectangleIndicator(mContext));
    }

    /**
     * @des 获取新闻TAB数据
     **/
    private void getNewsTab() {
        addSubscribe(HttpManager.getHomeApi().getNewsTabData()
                .compose(RxTransformers.defaultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<List<HomeNewsTabBean>>() {
                    @Override
                    public void onFail(String errorMsg, int errorCode, boolean isNetError) {
                    }

                    @Override
                    public void onSuccess(@NonNull List<HomeNewsTabBean> homeNewsTabBeans) {
                        // The tab row is built only from a successful response; on failure onFail
                        // does nothing and no tab row is built.
                        initNewsTab(homeNewsTabBeans);
                    }
                }));
    }

    /**
     * @des 首页院校列表
     **/
    private void getSchoolData() {
        // Reads the province id at request time, so a call after a province change fetches that
        // province's schools; errors are shown as a toast.
        addSubscribe(HttpManager.getHomeApi().getSchoolData(MMKVUtils.getInstance().getSelectProvince().getId())
                .compose(RxTransformers.defaultTransformer(AppConstants.SUCCESS_CODE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<HomeSchoolDataBean>() {
                    @Override
                    public void onFail(String errorMsg, int errorCode, boolean isNetError) {
                        showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(@NonNull HomeSchoolDataBean homeSchoolDataBean) {
                        initSchoolRv(homeSchoolDataBean.getList());
                    }
                }));
    }

    /**
     * @des 初始化院校RV
     **/
    private void initSchoolRv(List<HomeSchoolBean> datas) {
        // First response sets up a horizontal layout and the adapter; later responses only submit
        // the regrouped list to the existing adapter.
        if (mSchoolAdapter != null) {
            mSchoolAdapter.submitList(schoolDataChange(datas));
        } else {
            LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rvSchool.setLayoutManager(layoutManager);
            mSchoolAdapter = new BaseQuickAdapter<HomeSchoolBean, QuickViewHolder>(schoolDataChange(datas)) {
                @Override
                public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable HomeSchoolBean bean) {
                    // Only the card at adapter position 0 gets a left padding of 55 pixels,
                    // indenting the start of the strip.
                    if (position==0){
                        holder.getView(R.id.ll_root_view).setPadding(55, 0, 0, 0);
                    }
                    // Each card shows the first school of its pair; getSecendSchoolBean holds the
                    // second, filled in by schoolDataChange.
                    ImageLoader.loadDefaultCircle(mContext, bean.getLogo_link(), holder.getView(R.id.img_school));
                    holder.setText(R.id.tv_school_name, bean.getSchool_name());
                    holder.setText(R.id.tv_school_tag_one, "专科：" + bean.getJunior_num() + "个专业");
                    holder.setText(R.id.tv_school_tag_two, "本科：" + bean.getCollege_num() + "个专业");
                    // Tapping either half opens SchoolDetailAct with that school's bean as the
                    // INTENT_OBJECT extra.
                    holder.getView(R.id.rl_school_one).setOnClickListener(view -> startActivity(new Intent(mContext, SchoolDetailAct.class).putExtra("INTENT_OBJECT", bean)));
                    // With an odd count the last row has no second school, and its half is hidden;
                    // a card that has one shows it again.
                    if (bean.getSecendSchoolBean() == null) {
                        holder.getView(R.id.rl_school_two).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.rl_school_two).setVisibility(View.VISIBLE);
                        ImageLoader.loadDefaultCircle(mContext, bean.getSecendSchoolBean().getLogo_link(), holder.getView(R.id.img_school_two));
                        holder.setText(R.id.tv_school_name_two, bean.getSecendSchoolBean().getSchool_name());
                        holder.setText(R.id.tv_school_two_tag_one, "专科：" + bean.getSecendSchoolBean().getJunior_num() + "个专业");
                        holder.setText(R.id.tv_school_two_tag_two, "本科：" + bean.getSecendSchoolBean().getCollege_num() + "个专业");
                        holder.getView(R.id.rl_school_two).setOnClickListener(view -> startActivity(new Intent(mContext, SchoolDetailAct.class).putExtra("INTENT_OBJECT", bean.getSecendSchoolBean())));
                    }
                }

                @NonNull
                @Override
                public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                    return new QuickViewHolder(R.layout.home_school_item, parent);
                }
            };
            rvSchool.setAdapter(mSchoolAdapter);

        }
    }

    /**
     * @des 初始化新闻TAB
     **/
    public void initNewsTab(List<HomeNewsTabBean> newsTabBeans) {
        // A fixed first tab with id "0" is put ahead of the server tabs; it matches the initial
        // mSelectedSid and leads getNewsData to send no sid.
        List<HomeNewsTabBean> tabBeans = new ArrayList<>();
        tabBeans.add(new HomeNewsTabBean("0", "最新推荐"));
        tabBeans.addAll(newsTabBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvNewsTab.setLayoutManager(layoutManager);
        rvNewsTab.setAdapter(new BaseQuickAdapter<HomeNewsTabBean, QuickViewHolder>(tabBeans) {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder holder, @SuppressLint("RecyclerView") int position, @Nullable HomeNewsTabBean bean) {
                TextView tvTitle = holder.getView(R.id.tv_title);
                ImageView imgLine = holder.getView(R.id.img_line);
                tvTitle.setText(bean.getTitle());
                // The tab whose id equals mSelectedSid is drawn dark, 16sp, fake bold, with its
                // underline visible; every other tab is grey, 14sp, regular, with the underline
                // invisible so it still takes space.
                if (mSelectedSid.equals(bean.getId())) {
                    tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_16192c));
                    tvTitle.setTextSize(16);
                    tvTitle.getPaint().setFakeBoldText(true);
                    imgLine.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                    tvTitle.setTextSize(14);
                    tvTitle.getPaint().setFakeBoldText(false);
                    imgLine.setVisibility(View.INVISIBLE);
                }
                // A click stores the tab id, rebinds all tabs so the highlight moves, then
                // refetches news for that id.
                tvTitle.setOnClickListener(view -> {
                    mSelectedSid = bean.getId();
                    notifyDataSetChanged();
                    getNewsData();
                });
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.home_news_tab_item, parent);
            }
        });
    }


    private void initProvince() {
        //初始化省份
        tvProvince.setText(MMKVUtils.getInstance().getSelectProvince().getProvince_name());
        // The subject label is only set when a subject is stored; otherwise it keeps whatever text
        // it had.
        if (MMKVUtils.getInstance().getSelectSubCourse() != null) {
            tvChangeSubject.setText("成考-" + MMKVUtils.getInstance().getSelectSubCourse().getTitle());
        }
    }

    /**
     * @des 获取新闻数据
     */
    private void getNewsData() {
        // Tab "0" sends an empty map, so the request carries no sid; any other tab sends its id as
        // sid.
        Map<String, String> params = new HashMap<>(16);
        if (!"0".equals(mSelectedSid)) {
            params.put("sid", mSelectedSid);
        }
        addSubscribe(HttpManager.getHomeApi().getNewsData(params)
                .compose(RxTransformers.defaultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<List<HomeNewsBean>>() {
                    @Override
                    public void onFail(String errorMsg, int errorCode, boolean isNetError) {
                        // A failure switches the loading view to its error state; onReload later
                        // retries the request.
                        showErrorView();
                    }

                    @Override
                    public void onSuccess(@NonNull List<HomeNewsBean> homeNewsBeans) {
                        // An empty list shows the empty state instead of replacing the list, so
                        // the previous news stay in the adapter.
                        if(!EmptyUtils.isEmpty(homeNewsBeans))
                        {
                            mNewsAdapter.submitList(homeNewsBeans);
                            showSuccess();
                        }else {
                            showEmptyView();
                        }
                    }
                }));
    }


    /**
     * @des 私有方法  院校数据整理
     **/
    private List<HomeSchoolBean> schoolDataChange(List<HomeSchoolBean> datas) {
        // Pairs schools two per card and keeps at most six, setting the second school on the input
        // beans themselves. Example with five schools A to E: i=0 adds A, i=1 sets B as A's
        // second, i=2 adds C, i=3 sets D, i=4 adds E, giving cards A+B, C+D, E. Eight schools stop
        // at i=6, giving three full cards; an empty list gives no cards.
        List<HomeSchoolBean> schoolBeans = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            // 最多取6条数据，奇数项并入前一项，每项显示两所院校
            if (i == 6) {
                break;
            }
            if (i % 2 == 1) {
                // An odd i always has a card at the end of the list, added at i-1, so get(size-1)
                // never reads from an empty list.
                schoolBeans.get(schoolBeans.size() - 1).setSecendSchoolBean(datas.get(i));
            } else {
                schoolBeans.add(datas.get(i));
            }
        }
        return schoolBeans;
    }


    /**
     * @des 数据结构的套，因为页面有分组
     **/
    private List<HomeServiceMenuFatherBean> changeServiceMenuData(List<HomeServiceMenuBean> datas) {
        // Splits the flat menu into groups for the paged banner: item 0 starts a group, and a new
        // group starts whenever the last group's menu list already holds 5 entries; otherwise the
        // item is appended to that list.
        List<HomeServiceMenuFatherBean> fatherBeans = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            if (i == 0 || fatherBeans.get(fatherBeans.size() - 1).getMenuBeanList().size() == 5) {
                fatherBeans.add(new HomeServiceMenuFatherBean(datas.get(i)));
            } else {
                fatherBeans.get(fatherBeans.size() - 1).getMenuBeanList().add(datas.get(i));
            }
        }
        return fatherBeans;
    }

    @Override
    public void onReload() {
        // Only the news request is retried, since only the news callbacks switch the loading
        // view's states.
        super.onReload();
        getNewsData();
    }
}
