/*
 * Lists the user's past answer records for the selected sub-course across three tabs.
 * tabCheckIndex (1, 2 or 3) is both the highlighted tab and the type sent to the server. A tab tap
 * sets it, refetches through getQuetionList and repaints the tabs. Each row shows a title, counts
 * and a trimmed time, and tapping a row opens QuestionRecordDetailsAct with the current tab as
 * type and the row's id as recordId. A failure shows the error view, from which onReload refetches
 * the same tab.
 */
package com.dalsarix.mzcrgk.ui.activity.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.taltevan.common.BaseActivity;
import com.taltevan.common.BasePresenter;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.question.HistoryDoQustionBean;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.taltevan.http.HttpCallback;
import com.taltevan.http.RxTransformers;

import com.taltevan.utils.EmptyUtils;

public class QuestionRecordListAct extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rtv_test)
    RTextView rtvTest;
    @BindView(R.id.rtv_history)
    RTextView rtvHistory;
    @BindView(R.id.rtv_chapter)
    RTextView rtvChapter;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    private BaseQuickAdapter<HistoryDoQustionBean, QuickViewHolder> mAdapter;
    /**
     * Starts at 1, so the test tab is highlighted and loaded first.
     */
    private int tabCheckIndex = 1;

    @Override
    public int getResViewId() {
        return R.layout.histroy_do_question_act;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        // Set before getQuetionList so that its showLoadingView targets llLoading.
        setLoadSirView(llLoading);
        tvTitle.setText("做题记录");
        initQuestionType();
        initRecycleView();
        getQuetionList();
    }

    private void initRecycleView() {
        rvQuestion.setLayoutManager(new LinearLayoutManager(mContext));
        (mAdapter = new BaseQuickAdapter<HistoryDoQustionBean, QuickViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable HistoryDoQustionBean item) {
                holder.setText(R.id.tv_title, item.getTitle());
                // For total 20, active 15 and correct 12 the text reads 共20道题,已做15道题,答对12.
                holder.setText(R.id.tv_content, "共" + item.getTotalNum() + "道题,已做"+item.getActiveNum()+"道题,答对"+item.getCorrectNum());
                // Drop the seconds part of the time
                if (item.getCreateTime().lastIndexOf(":") != -1) {
                    holder.setText(R.id.tv_time, item.getCreateTime().substring(0, item.getCreateTime().lastIndexOf(":")));
                } else {
                    holder.setText(R.id.tv_time, item.getCreateTime());
                }
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.question_record_item, parent);
            }
        }).setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(mContext, QuestionRecordDetailsAct.class).putExtra("type", String.valueOf(tabCheckIndex)).putExtra("recordId", mAdapter.getItem(position).getId())));
        rvQuestion.setAdapter(mAdapter);
    }

    private void getQuetionList() {
        showLoadingView();
        // The request carries the user id, the stored sub-course id and the current tab number as
        // type.
        Map<String, String> params = new HashMap<>(16);
        params.put("uid", MMKVUtils.getInstance().getUserId());
        params.put("courseId", MMKVUtils.getInstance().getSelectSubCourse().getId());
        params.put("type", String.valueOf(tabCheckIndex));
        addSubscribe(HttpManager.getQuestionApi().getHistoryDoQuestionList(params).compose(RxTransformers.defaultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<List<HistoryDoQustionBean>>() {
                    @Override
                    public void onFail(String msg, int code, boolean showMessage) {
                        showErrorView();
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(@NonNull List<HistoryDoQustionBean> historyDoQustionBeans) {
                        if (EmptyUtils.isEmpty(historyDoQustionBeans)) {
                            showEmptyView();
                        } else {
                            mAdapter.submitList(historyDoQustionBeans);
                            showSuccess();
                        }
                    }
                }));
    }

    @OnClick({R.id.img_finish, R.id.rtv_test, R.id.rtv_history, R.id.rtv_chapter})
    public void onClick(View view) {
        // Every tab tap refetches, even when that tab is already selected.
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.rtv_test:
                tabCheckIndex = 1;
                getQuetionList();
                break;
            case R.id.rtv_history:
                tabCheckIndex = 2;
                getQuetionList();
                break;
            case R.id.rtv_chapter:
                tabCheckIndex = 3;
                getQuetionList();
                break;
            default:
                break;
        }
        // Runs after every click, including img_finish, and repaints the tabs from tabCheckIndex.
        initQuestionType();
    }


    /**
     * Resets all three tabs to grey, then paints the selected tab white on green; any index other
     * than 1 or 2 falls to the chapter tab.
     */
    private void initQuestionType() {
        clearTabState();
        switch (tabCheckIndex) {
            case 1:
                rtvTest.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                rtvTest.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.theme_color_green));
                break;
            case 2:
                rtvHistory.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                rtvHistory.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.theme_color_green));
                break;
            default:
                rtvChapter.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                rtvChapter.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.theme_color_green));
                break;
        }
    }

    /**
     * The unselected look, grey text on a light grey background, applied to all three tabs.
     */
    private void clearTabState() {
        rtvTest.setTextColor(ContextCompat.getColor(mContext, R.color.color_868688));
        rtvHistory.setTextColor(ContextCompat.getColor(mContext, R.color.color_868688));
        rtvChapter.setTextColor(ContextCompat.getColor(mContext, R.color.color_868688));
        rtvTest.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_dddddd));
        rtvHistory.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_dddddd));
        rtvChapter.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_dddddd));
    }

    @Override
    public void onReload() {
        super.onReload();
        // A retry keeps the current tab, because tabCheckIndex is left unchanged.
        getQuetionList();
    }
    @Override
    public BasePresenter getPresenter() {
        // This screen has no presenter; it calls the API directly through HttpManager.
        return null;
    }
}
