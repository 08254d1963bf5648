/*
 * Builds the home recommendation screen: a banner, a row of menu entries, two featured question
 * links, a fixed set of question-type tags and a two-level application process grid. initView
 * creates both process adapters before lazyLoad runs, so they exist when the process response
 * arrives. lazyLoad then starts two network requests and sets up the static parts. Clicks open
 * other activities with explicit intents and pass data in one of three ways: a keyword extra, web
 * url and title extras, or a news item stored in IntentDataHelper.
 */
package com.dalsarix.mzcrgk.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.home.ApplicationProcessBean;
import com.dalsarix.mzcrgk.entity.home.HomeNewsBean;
import com.dalsarix.mzcrgk.ui.activity.CommonWebAct;
import com.dalsarix.mzcrgk.ui.activity.course.ExaminationDataAct;
import com.dalsarix.mzcrgk.ui.activity.sign.SignAct;
import com.dalsarix.mzcrgk.ui.adapter.ApplicationProcessListAdapter;
import com.dalsarix.mzcrgk.ui.adapter.ApplicationProcessTypeAdapter;
import com.dalsarix.mzcrgk.ui.dialog.HomeSignPop;
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.IntentDataHelper;
import com.lxj.xpopup.XPopup;
import com.taltevan.common.ResumeLazyFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.taltevan.http.HttpCallback;
import com.taltevan.http.RxTransformers;
import com.taltevan.utils.EmptyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class HomeRecommendFragment extends ResumeLazyFragment {


    @BindView(R.id.img_banner)
    ImageView imgBanner;
    @BindView(R.id.tv_menu_apply)
    TextView tvMenuApply;
    @BindView(R.id.tv_menu_service)
    TextView tvMenuService;
    @BindView(R.id.tv_menu_qr)
    TextView tvMenuQr;
    @BindView(R.id.tv_menu_examination)
    TextView tvMenuExamination;
    @BindView(R.id.tv_menu_school)
    TextView tvMenuSchool;
    @BindView(R.id.tv_question_more)
    TextView tvQuestionMore;
    @BindView(R.id.tl_question_type)
    TagFlowLayout tlQuestionType;
    @BindView(R.id.tv_apply_more)
    TextView tvApplyMore;
    @BindView(R.id.rv_apply_type)
    RecyclerView rvApplyType;
    @BindView(R.id.rv_apply_list)
    RecyclerView rvApplyList;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.tv_question_one)
    TextView tvQuestionOne;
    @BindView(R.id.tv_question_two)
    TextView tvQuestionTwo;

    /**
     * The type adapter holds the top-level process entries, and the list adapter shows the
     * children of the chosen entry. Both are created in initApplyRecyclerView.
     */
    private ApplicationProcessTypeAdapter mProcessTypeAdapter;
    private ApplicationProcessListAdapter mProcessListAdapter;

    /**
     * Kept as a field so that the tag click listener can turn a position back into its label.
     */
    private List<String> mQuestionTypes;

    @Override
    public int getLayoutResId() {
        return R.layout.home_recommend_fragment;
    }

    /**
     * getBannerData and getHomeProblemType only set up views. The other two calls start requests
     * whose results are delivered later on the main thread.
     */
    @Override
    public void lazyLoad() {
        super.lazyLoad();
        getBannerData();
        getHomeProblemList();
        getHomeProblemType();
        getApplicationProcess();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //初始化流程列表
        initApplyRecyclerView();
    }

    @OnClick({R.id
            .tv_menu_apply, R.id.tv_menu_service, R.id.tv_menu_qr, R.id.tv_menu_examination, R.id
            .tv_menu_school, R.id.tv_question_more, R.id.tv_apply_more})
    public void onBindClick(View view) {
        // Dispatch is by view id. An id with no case reaches default and nothing happens.
        switch (view.getId()) {

            case R.id.tv_menu_apply:
                startActivity(new Intent(mContext, SignAct.class));
                break;
            case R.id.tv_menu_service:
                HaoOuBaUtils.jumpWechatService(mContext);
                break;
            case R.id.tv_menu_qr:
                HaoOuBaUtils.jumpWechatService(mContext);
                break;
            case R.id.tv_menu_examination:
                startActivity(new Intent(mContext, ExaminationDataAct.class));
                break;

            case R.id.tv_menu_school:
                // The school search opens only when HaoOuBaUtils.isLogin returns true. Otherwise
                // this click does nothing here.
                if (HaoOuBaUtils.isLogin(mContext)) {
                    startActivity(new Intent(mContext, SchoolOrMajorSearchAct.class));
                }
                break;
            case R.id.tv_question_more:
                startActivity(new Intent(mContext, ProblemAct.class));
                break;

            default:
                break;
        }
    }


    /**
     * 设置首页顶部横幅点击
     */
    private void getBannerData() {
        // Only attaches a click listener to the banner; no data is requested.
        imgBanner.setOnClickListener(
                view -> HaoOuBaUtils.jumpWechatService(mContext)

        );
    }

    /**
     * 获取首页问题列表
     */
    private void getHomeProblemList() {
        addSubscribe(
                HttpManager.getHomeApi().getHomeProblemList()
                        .compose(RxTransformers.defaultTransformer())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new HttpCallback<List<HomeNewsBean>>() {
                            @Override
                            public void onSuccess(@NonNull List<HomeNewsBean> data) {
                                // An empty result leaves both question views exactly as they were
                                // laid out.
                                if (EmptyUtils.isEmpty(data)) {
                                    return;
                                }

                                // Example: one item fills tvQuestionOne and makes tvQuestionTwo
                                // INVISIBLE, which keeps its space. Three items fill both views,
                                // and the third item is ignored.
                                problemClick(tvQuestionOne, data.get(0));
                                if (data.size() < 2) {
                                    tvQuestionTwo.setVisibility(View.INVISIBLE);
                                    return;
                                }
                                // Set back to visible because an earlier response may have hidden
                                // this view.
                                tvQuestionTwo.setVisibility(View.VISIBLE);
                                problemClick(tvQuestionTwo, data.get(1));

                            }

                            // A failure is ignored, so the question views keep their layout text.
                            @Override
                            public void onFail(String message, int code, boolean
                                    isNetError) {
                            }
                        })
        );
    }

    /**
     * 获取流程数据
     */
    private void getApplicationProcess() {
        addSubscribe(
                HttpManager.getHomeApi().getApplicationProcess("1277")
                        .compose(RxTransformers.defaultTransformer())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new HttpCallback<List<ApplicationProcessBean>>() {
                            @Override
                            public void onSuccess(@NonNull List<ApplicationProcessBean> data) {
                                //弹出签到页面
                                new XPopup.Builder(mContext).asCustom(new HomeSignPop(mContext)).show();

                                if (EmptyUtils.isEmpty(data)) {
                                    showToast("暂无数据");
                                    return;
                                }

                                // The type grid gets every top-level entry, and the list grid is
                                // filled with the children of the first entry.
                                mProcessTypeAdapter.submitList(data);
                                if (EmptyUtils.isEmpty(data.get(0)
                                        .getChild())) {
                                    // When the first entry has no children, the list grid keeps
                                    // whatever it held before.
                                    return;
                                }
                                mProcessListAdapter.submitList(data.get(0)
                                        .getChild());
                            }

                            @Override
                            public void onFail(String message, int code, boolean
                                    isNetError) {
                                // Only a message equal to 暂无数据 gets the same toast as an empty
                                // success. Any other failure shows 接口异常.
                                if (message.equals("暂无数据")) {
                                    showToast("暂无数据");
                                } else {
                                    showToast("接口异常");
                                }
                            }
                        })
        );

    }

    private void getHomeProblemType() {

        // A new list is built on every call, so a repeated lazyLoad rebuilds the tags. The click
        // listener reads the field and so always sees the newest list.
        mQuestionTypes = new ArrayList<>();
        mQuestionTypes.add("报考指南");
        mQuestionTypes.add("考试安排");
        mQuestionTypes.add("准考证打印");
        mQuestionTypes.add("录取毕业");
        TagAdapter<String> adapter = new TagAdapter<String>(mQuestionTypes) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.home_question_type_item, tlQuestionType, false);
                textView.setText(s);

                return textView;
            }
        };
        tlQuestionType.setAdapter(adapter);
        tlQuestionType.setOnTagClickListener((view, position, parent) -> {
            // The tapped label is passed to SearchAct as the keyword extra. Example: position 1
            // sends 考试安排.
            startActivity(new Intent(mContext, SearchAct.class).putExtra("keyword", mQuestionTypes.get(position)));
            return true;
        });
    }

    /**
     * 初始化申请流程网格
     */
    private void initApplyRecyclerView() {
        // The top-level process entries are shown four per row.
        rvApplyType.setLayoutManager(new GridLayoutManager(mContext, 4));
        mProcessTypeAdapter = new ApplicationProcessTypeAdapter();
        rvApplyType.setAdapter(mProcessTypeAdapter);
        mProcessTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The selection is set first so the type grid can show it. The list grid is then
            // replaced, and an entry with no children gets an empty list so the previous entry's
            // children do not stay on screen.
            mProcessTypeAdapter.setSelectPosition(position);
            if (EmptyUtils.isEmpty(mProcessTypeAdapter.getItem(position)
                    .getChild())) {
                mProcessListAdapter.submitList(new ArrayList<>());
                return;
            }
            mProcessListAdapter.submitList(mProcessTypeAdapter.getItem(position)
                    .getChild());
        });
        //禁止滑动
        rvApplyList.setLayoutManager(new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The type listener above uses this field even though it is assigned here. That works
        // because the listener only runs on a click, after this method has finished.
        mProcessListAdapter = new ApplicationProcessListAdapter();
        rvApplyList.setAdapter(mProcessListAdapter);
        // An item with an empty url opens SearchAct with no keyword. Any other item opens
        // CommonWebAct with WEB_URL and WEB_TITLE taken from the item.
        mProcessListAdapter.setOnItemClickListener((adapter, view, position) -> {
            //相应跳转
            if (EmptyUtils.isEmpty(adapter.getItem(position)
                    .getUrl())) {
                // 无链接时跳转搜索页面
                startActivity(new Intent(mContext, SearchAct.class));
            } else {
                startActivity(new Intent(mContext, CommonWebAct.class)
                        .putExtra("WEB_URL", adapter.getItem(position)
                                .getUrl())
                        .putExtra("WEB_TITLE", adapter.getItem(position)
                                .getTitle()));
            }
        });
    }

    /**
     * Sets the title and a click that puts the item into IntentDataHelper under NEWS_DATA, not
     * into an intent extra, and then opens NewsDetailsAct through getContext().
     */
    private void problemClick(TextView textView, HomeNewsBean data) {
        textView.setText(data.getTitle());
        textView.setOnClickListener(v -> {
            //跳转
            IntentDataHelper.getInstance()
                    .put("NEWS_DATA", data);
            getContext().startActivity(new Intent(getContext(), NewsDetailsAct.class));

        });
    }
}
