/*
 * Shows a list of question papers for the selected course and reloads it whenever the user picks
 * one of three filter tabs. `initData` reads the starting tab from the "index" extra and sets the
 * title. It then highlights that tab, builds the adapter and starts the first request. Each tab
 * click stores a new `tabCheckIndex`, refetches, and then re-highlights the tabs. Rows open
 * `HistoryPagerAct` only for VIP users or for the first row; other rows show the VIP popup.
 * Loading, error and empty states are drawn in `llLoading` through the base activity, and
 * `onReload` retries with the current tab.
 */
package com.dalsarix.mzcrgk.ui.activity.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.question.QuestionPagerBean;
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.taltevan.http.HttpCallback;
import io.reactivex.schedulers.Schedulers;
import com.taltevan.utils.EmptyUtils;

import java.util.List;

/**
 * Activity holding the tab state and the adapter; `tabCheckIndex` is shared by the request, the
 * tab highlighting and the click handler.
 */
public class HistorytPagerListAct extends BaseActivity {
    @BindView(R.id.rtv_all)
    RTextView rtvAll;
    @BindView(R.id.rtv_history)
    RTextView rtvHistory;
    @BindView(R.id.rtv_test)
    RTextView rtvTest;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private int tabCheckIndex;//0全部 1模拟试题 2历史真题
    private BaseQuickAdapter<QuestionPagerBean, QuickViewHolder> mAdapter;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int getResViewId() {
        return R.layout.histroy_test_question_act;
    }

    @Override
    public void initData(Bundle mSavedInstanceState) {
        initLightStatus();
        setLoadSirView(llLoading);
        // A missing "index" extra falls back to 0, the "all" tab.
        tabCheckIndex = getIntent().getIntExtra("index", 0);
        // The title is chosen only here, so tab clicks never change it: index 1 shows "模拟试题",
        // while 0 and 2 both show "历年真题".
        tvTitle.setText(tabCheckIndex == 1 ? "模拟试题" : "历年真题");
        // `mAdapter` must exist before `getQuetionList` runs, because its callback calls
        // `mAdapter.submitList`.
        initQuestionType();
        initRecycleView();
        getQuetionList();
    }

    //获取题目列表
    private void getQuetionList() {
        showLoadingView();
        // Sends the tab index as a string together with the id of the course stored in MMKV. The
        // network call runs on the IO scheduler and the callback runs on the main thread. The
        // subscription is registered with `addSubscribe`.
        addSubscribe(HttpManager.getQuestionApi().getQuestionPagerList(String.valueOf(tabCheckIndex), MMKVUtils.getInstance().getSelectSubCourse().getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<List<QuestionPagerBean>>() {

                    @Override
                    public void onFail(String errorMsg, int errorCode, boolean isNetError) {
                        showErrorView();
                        showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(@NonNull List<QuestionPagerBean> data) {

                        // A null or empty result shows the empty view and returns before
                        // `submitList`, so the adapter still holds the previous tab's list.
                        if (EmptyUtils.isEmpty(data)) {
                            showEmptyView();
                            return;
                        }

                        mAdapter.submitList(data);

                        showSuccess();
                    }
                }));
    }


    private void initQuestionType() {
        // Every tab is reset to grey first, so exactly one tab ends up green.
        clearTabState();
        switch (tabCheckIndex) {
            case 1://模拟试题

                rtvTest.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                rtvTest.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.theme_color_green));
                break;
            case 2://历史真题
                rtvHistory.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                rtvHistory.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.theme_color_green));
                break;
            default://出初始化标识之外,都归为全部


                rtvAll.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                rtvAll.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.theme_color_green));
                break;

        }
    }

    private void clearTabState() {
        rtvAll.setTextColor(ContextCompat.getColor(mContext, R.color.color_868688));
        rtvHistory.setTextColor(ContextCompat.getColor(mContext, R.color.color_868688));
        rtvTest.setTextColor(ContextCompat.getColor(mContext, R.color.color_868688));

        rtvAll.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_dddddd));
        rtvHistory.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_dddddd));
        rtvTest.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_dddddd));
    }

    private void initRecycleView() {
        rvQuestion.setLayoutManager(new LinearLayoutManager(mContext));
        // Anonymous adapter whose rows come from `question_pager_item`.
        mAdapter = new BaseQuickAdapter<QuestionPagerBean, QuickViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder baseViewHolder, int index, @Nullable QuestionPagerBean questionPagerBean) {
                baseViewHolder.setText(R.id.tv_title, questionPagerBean.getTitle());
                // Builds the summary from the participant count and the question count, e.g.
                // makeTotal 12 and questionCount 50 give "有12人参与做题，共50题".
                baseViewHolder.setText(R.id.tv_content, new StringBuffer().append("有").append(questionPagerBean.getMakeTotal()).append("人参与做题，共").append(questionPagerBean.getQuestionCount()).append("题").toString());

                // The label follows the same VIP-or-first-row rule as the click listener below;
                // change both together.
                baseViewHolder.setText(R.id.rtv_do_question, HaoOuBaUtils.isVipUser() || index == 0 ? "做题" : "解锁");
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
                return new QuickViewHolder(R.layout.question_pager_item, viewGroup);
            }
        };

        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            if (HaoOuBaUtils.isVipUser() || i == 0) {
                // The bean is passed under "INTENT_OBJECT", so it must be a type `putExtra`
                // accepts, such as Serializable or Parcelable.
                startActivity(new Intent(mContext, HistoryPagerAct.class).putExtra("INTENT_OBJECT", mAdapter.getItem(i)));
            } else {
                HaoOuBaUtils.showOpenVipPop();
            }
        });
        rvQuestion.setAdapter(mAdapter);
    }

    /**
     * Tab cases set the index and then refetch. `initQuestionType` runs after the switch for every
     * case, including `img_finish`, where it simply recolours tabs of a finishing activity.
     */
    @OnClick({R.id.rtv_all, R.id.rtv_test, R.id.rtv_history, R.id.img_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_all://全部
                tabCheckIndex = 0;
                getQuetionList();
                break;
            case R.id.rtv_test://模拟试题
                tabCheckIndex = 1;
                getQuetionList();
                break;
            case R.id.rtv_history://历史真题
                tabCheckIndex = 2;
                getQuetionList();
                break;
            case R.id.img_finish:
                finish();
                break;
        }
        initQuestionType();
    }

    @Override
    public void onReload() {
        super.onReload();
        getQuetionList();
    }
}
