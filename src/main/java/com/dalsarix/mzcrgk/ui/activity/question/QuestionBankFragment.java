/*
 * Shows the question-bank home for the chosen sub-course: the answered and total counts, a
 * percentage, and a chapter list with progress for each chapter. lazyLoad either sends the user to
 * pick a sub-course or fetches progress through getQuestionBankData. MessageEvent and
 * HomeMessageEvent types 101 and 10 rerun that fetch, and so does onReload. The fetch reads the
 * user id and the selected sub-course from MMKVUtils, fills in the counts, then shows either the
 * list or the empty view. Tapping a chapter opens ChapterExercisesAct or the VIP prompt, and the
 * shortcut buttons open other question screens.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.taltevan.common.ResumeLazyFragment;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.event.HomeMessageEvent;
import com.dalsarix.mzcrgk.entity.event.MessageEvent;
import com.dalsarix.mzcrgk.entity.question.QuestionExerciseBean;
import com.dalsarix.mzcrgk.entity.question.QuestionExerciseDataBean;
import com.dalsarix.mzcrgk.ui.activity.home.SelectSubCourseAct;
import com.dalsarix.mzcrgk.ui.activity.mine.OpenVipAct;
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.taltevan.http.HttpCallback;
import com.taltevan.http.RxTransformers;

import com.taltevan.utils.EmptyUtils;

public class QuestionBankFragment extends ResumeLazyFragment {
    @BindView(R.id.tv_study_loading)
    TextView tvStudyLoading;
    @BindView(R.id.rtv_change_subcourse)
    RTextView rtvChangeSubcourse;
    @BindView(R.id.tv_question_number)
    TextView tvQuestionNumber;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    /**
     * Built in initRv, called from initView; getQuestionBankData and the item click listener both
     * use it, so initRv must have run before either does.
     */
    private BaseQuickAdapter<QuestionExerciseBean, QuickViewHolder> mAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.question_bank_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRv();
    }

    @Override
    public boolean isShowFullLoadSirView() {
        return false;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Registers llLoading as the target of the showLoadingView, showEmptyView, showErrorView
        // and showSuccess calls, which getQuestionBankData starts using right away.
        setLoadSirView(llLoading);
        // With no stored sub-course, the picker opens and nothing loads; the subtitle and list
        // stay as they are until an event or a reload fetches again.
        if (MMKVUtils.getInstance().getSelectSubCourse() == null) {
            startActivity(new Intent(mContext, SelectSubCourseAct.class));
            return;
        }
        rtvChangeSubcourse.setText(MMKVUtils.getInstance().getSelectSubCourse().getTitle());
        getQuestionBankData();
    }

    /**
     * Each call shows the loading state, then requests progress for the current user id and the
     * stored sub-course id; the result is handled on the main thread. A failure shows a toast and
     * the error view, and a success goes through setQuetionNumberInfo and then either the empty
     * view or the list.
     */
    private void getQuestionBankData() {
        showLoadingView();
        String mUserId = MMKVUtils.getInstance().getUserId();
        String subCourseId = MMKVUtils.getInstance().getSelectSubCourse().getId();
        addSubscribe(HttpManager.getQuestionApi().getQuestionProgress(mUserId, subCourseId).compose(RxTransformers.defaultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<QuestionExerciseDataBean>() {
                    @Override
                    public void onFail(String msg, int code, boolean showMessage) {
                        showToast(msg);
                        showErrorView();
                    }

                    @Override
                    public void onSuccess(@NonNull QuestionExerciseDataBean questionExerciseDataBean) {
                        // The counts are set before the emptiness check, so a sub-course with no
                        // chapters still shows its totals.
                        setQuetionNumberInfo(questionExerciseDataBean);
                        if (EmptyUtils.isEmpty(questionExerciseDataBean.getChapter_list())) {
                            showEmptyView();
                        } else {
                            // submitList replaces the whole chapter list, so after a sub-course
                            // change only the new sub-course's chapters remain.
                            mAdapter.submitList(questionExerciseDataBean.getChapter_list());
                            showSuccess();
                        }
                    }
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent msgEvent) {
        // Event type 101 re-reads the sub-course title and reloads. Event type 10 reloads only for
        // a logged-in user with a sub-course chosen. Any other type is ignored.
        if (msgEvent.getEventType() == 101) {
            rtvChangeSubcourse.setText(MMKVUtils.getInstance().getSelectSubCourse().getTitle());
            getQuestionBankData();
        } else if (msgEvent.getEventType() == 10) {
            if (HaoOuBaUtils.isLogin() && MMKVUtils.getInstance().getSelectSubCourse() != null) {
                getQuestionBankData();
            }
        }
    }

    /** Login, log-out and account deletion post HomeMessageEvent 10. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeMessageEvent event) {
        // Rewraps the event type in a MessageEvent so both event classes share the branching
        // above; a HomeMessageEvent of type 101 therefore also renames and reloads.
        onEvent(new MessageEvent(event.getEventType()));
    }

    /**
     * For question_count 120 and record_count 30 the label reads 共有120道题目,已答30道题; getPercentage
     * receives the answered count first and the total second.
     */
    private void setQuetionNumberInfo(QuestionExerciseDataBean questionExerciseDataBean) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("共有").append(questionExerciseDataBean.getQuestion_count()).append("道题目,")
                .append("已答").append(questionExerciseDataBean.getRecord_count()).append("道题");
        tvQuestionNumber.setText(stringBuffer.toString());
        tvStudyLoading.setText(HaoOuBaUtils.getPercentage(questionExerciseDataBean.getRecord_count(), questionExerciseDataBean.getQuestion_count()));
    }

    @Override
    public boolean isRegisterEventBus() {
        // Opts the fragment into EventBus so the two @Subscribe handlers receive events.
        return true;
    }

    private void initRv() {
        rvQuestion.setLayoutManager(new LinearLayoutManager(mContext));
        (mAdapter = new BaseQuickAdapter<QuestionExerciseBean, QuickViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable QuestionExerciseBean item) {
                holder.setText(R.id.tv_question_title, item.getTitle());
                // The row shows the answered count next to "/" plus the total, for example 12 and
                // /40.
                holder.setText(R.id.tv_do_question_number, item.getRecordCount());
                holder.setText(R.id.tv_all_question_number, "/" + item.getQuestionCount());
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.quetion_bank_item, parent);
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Non-VIP users may only open the first chapter
                if (HaoOuBaUtils.isVipUser() || position == 0){
                    // The item travels under the key "INTENT_OBJECT".
                    startActivity(new Intent(mContext, ChapterExercisesAct.class)
                            .putExtra("INTENT_OBJECT",mAdapter.getItem(position)));
                }else {
                    // For a non-VIP user, any row after the first shows the VIP pop-up instead of
                    // opening.
                    HaoOuBaUtils.showOpenVipPop();
                }
            }
        });
        rvQuestion.setAdapter(mAdapter);
    }

    @OnClick({R.id.tv_vip_question, R.id.tv_day_question, R.id.tv_test_question, R.id.tv_history_question, R.id.tv_ture_question, R.id.tv_wrong_question, R.id.tv_collection_question, R.id.rtv_change_subcourse, R.id.tv_change_question})
    public void onClick(View view) {
        // Most shortcuts go through HaoOuBaUtils.loginStart, which is given either a target class
        // or a prepared Intent; the VIP page and the sub-course picker are started directly.
        switch (view.getId()) {
            case R.id.tv_vip_question:
                startActivity(new Intent(mContext, OpenVipAct.class));
                break;
            case R.id.tv_day_question:
                HaoOuBaUtils.loginStart(mContext,EveryDayQuestionAct.class);
                break;
            case R.id.tv_test_question:
                // HistorytPagerListAct receives index 1 from this button and index 2 from
                // tv_ture_question below.
                HaoOuBaUtils.loginStart(mContext,new Intent(mContext, HistorytPagerListAct.class).putExtra("index", 1));
                break;
            case R.id.tv_history_question:
                HaoOuBaUtils.loginStart(mContext,QuestionRecordListAct.class);
                break;
            case R.id.tv_ture_question:
                HaoOuBaUtils.loginStart(mContext,new Intent(mContext, HistorytPagerListAct.class).putExtra("index", 2));
                break;
            case R.id.tv_wrong_question:
                HaoOuBaUtils.loginStart(mContext,WrongQuestionAct.class);
                break;
            case R.id.tv_collection_question:
                HaoOuBaUtils.loginStart(mContext,CollectionQuestionAct.class);
                break;
            // Both change controls fall through to the same picker launch.
            case R.id.rtv_change_subcourse:
            case R.id.tv_change_question:
                startActivity(new Intent(mContext, SelectSubCourseAct.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onReload() {
        super.onReload();
        // A retry repeats the same fetch with the currently stored sub-course.
        getQuestionBankData();
    }
}
