/*
 * Runs the question-bank home screen: a header of study counts for the stored sub-course and a
 * chapter list with per-chapter progress. On lazy load, with no sub-course stored in MMKV it only
 * opens the course picker; otherwise it shows the course title and calls getQuestionBankData. That
 * request's success fills the header through setQuetionNumberInfo and then hands the chapter list
 * to mAdapter. Event-bus messages run the same request again after a course is picked or a user
 * logs in. Menu taps all go through onBindClick, and chapter taps are gated by VIP status.
 */
package com.dalsarix.mzcrgk.ui.activity.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevan.common.ResumeLazyFragment;
import com.ruffian.library.RTextView;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.event.MessageEvent;
import com.dalsarix.mzcrgk.entity.question.QuestionExerciseBean;
import com.dalsarix.mzcrgk.entity.question.QuestionExerciseDataBean;
import com.dalsarix.mzcrgk.ui.activity.home.SelectSubCourseAct;
import com.dalsarix.mzcrgk.ui.activity.sign.SignAct;
import com.dalsarix.mzcrgk.utls.HaoOuBaUtils;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.taltevan.http.HttpCallback;
import com.taltevan.http.RxTransformers;
import com.taltevan.utils.EmptyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeQuestionFragment extends ResumeLazyFragment {
    @BindView(R.id.tv_change_subject)
    TextView tvChangeSubject;
    @BindView(R.id.rtv_service)
    RTextView rtvService;
    @BindView(R.id.tv_sign_toast)
    TextView tvSignToast;
    @BindView(R.id.tv_sign_days)
    TextView tvSignDays;
    @BindView(R.id.tv_sign_days_two)
    TextView tvSignDaysTwo;
    @BindView(R.id.tv_study_number)
    TextView tvStudyNumber;
    @BindView(R.id.tv_quesion_all_number)
    TextView tvQuesionAllNumber;
    @BindView(R.id.tv_quesion_do_number)
    TextView tvQuesionDoNumber;
    @BindView(R.id.tv_quesion_accuracy)
    TextView tvQuesionAccuracy;
    @BindView(R.id.tv_menu_hitstory)
    TextView tvMenuHitstory;
    @BindView(R.id.tv_menu_test)
    TextView tvMenuTest;
    @BindView(R.id.tv_menu_wrong)
    TextView tvMenuWrong;
    @BindView(R.id.tv_menu_collect)
    TextView tvMenuCollect;
    @BindView(R.id.tv_menu_record)
    TextView tvMenuRecord;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    /*题库列表*/
    private BaseQuickAdapter mAdapter;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;

    @Override
    public int getLayoutResId() {
        return R.layout.home_question_fragmnet;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The adapter has to exist before any request result arrives, because onSuccess submits
        // the chapter list straight into mAdapter.
        initRecylerView();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // With no stored sub-course no request is made, since getQuestionBankData reads the
        // sub-course id; the data only arrives later through the event-type 101 branch of onEvent.
        if (MMKVUtils.getInstance().getSelectSubCourse() == null) {
            startActivity(new Intent(mContext, SelectSubCourseAct.class));
        } else {
            tvChangeSubject.setText(MMKVUtils.getInstance().getSelectSubCourse().getTitle());
            getQuestionBankData();
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        // Returning true subscribes this fragment, so onEvent receives MessageEvent posts on the
        // main thread.
        return true;
    }

    @OnClick({R.id.ll_every_day_test, R.id.tv_change_subject, R.id.rtv_get_data, R.id.tv_menu_record, R.id.tv_menu_wrong, R.id.rtv_service, R.id.tv_menu_collect, R.id.tv_menu_hitstory, R.id.tv_menu_test})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.ll_every_day_test://每日一测
                HaoOuBaUtils.loginStart(mContext, EveryDayQuestionAct.class);
                break;
            case R.id.tv_change_subject:
                startActivity(new Intent(mContext, SelectSubCourseAct.class));
                break;
            case R.id.rtv_get_data:
                // The jump is made only when isLogin returns true for this context; otherwise this
                // case does nothing further here.
                if (HaoOuBaUtils.isLogin(mContext)) {
                    HaoOuBaUtils.jumpWechatMiniProgram(mContext, "pages/activity/home/index?tab=1", "获取免费资料");
                }
                break;
            case R.id.rtv_service:
                // Unlike the menu entries, this opens the sign-in page directly, without going
                // through loginStart.
                startActivity(new Intent(mContext, SignAct.class));//打卡签到
                break;
            case R.id.tv_menu_collect://我的收藏
                HaoOuBaUtils.loginStart(mContext, CollectionQuestionListAct.class);
                break;
            case R.id.tv_menu_hitstory:
                // History and test entries open the same HistorytPagerListAct; only the "index"
                // extra differs, 2 here and 1 for the test entry.
                HaoOuBaUtils.loginStart(mContext, new Intent(mContext, HistorytPagerListAct.class).putExtra("index", 2));
                break;
            case R.id.tv_menu_record://我的练习
                HaoOuBaUtils.loginStart(mContext, QuestionRecordListAct.class);
                break;
            case R.id.tv_menu_test://我的考试
                HaoOuBaUtils.loginStart(mContext, new Intent(mContext, HistorytPagerListAct.class).putExtra("index", 1));
                break;
            case R.id.tv_menu_wrong:
                HaoOuBaUtils.loginStart(mContext, WrongQuestionListAct.class);
                break;
        }
    }

    //初始化RecylerView
    private void initRecylerView() {
        // Vertical scrolling is turned off inside the list, so the RecyclerView never scrolls its
        // own items.
        rvQuestion.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new BaseQuickAdapter<QuestionExerciseBean, QuickViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder holder, int i, @Nullable QuestionExerciseBean questionExerciseBean) {
                ProgressBar progressBar = holder.getView(R.id.pb_question_study);
                holder.setText(R.id.tv_question_title, questionExerciseBean.getTitle());
                // Shows done over total, e.g. 12 recorded of 40 questions gives "12 / 40".
                holder.setText(R.id.tv_do_question_number, questionExerciseBean.getRecordCount() + " / " + questionExerciseBean.getQuestionCount());
                // The bar's progress comes from HaoOuBaUtils.getPercentage of the same two counts
                // shown in the text.
                progressBar.setProgress(HaoOuBaUtils.getPercentage(questionExerciseBean.getRecordCount(), questionExerciseBean.getQuestionCount()));
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
                return new QuickViewHolder(R.layout.question_bank_item, viewGroup);
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The first chapter (position 0) opens for every user; any other position needs
            // isVipUser, else the open-VIP popup is shown instead.
            if (HaoOuBaUtils.isVipUser() || position == 0) {
                startActivity(new Intent(mContext, ChapterExercisesAct.class).putExtra("INTENT_OBJECT", (QuestionExerciseBean) mAdapter.getItem(position)));
            } else {
                HaoOuBaUtils.showOpenVipPop();
            }
        });
        rvQuestion.setAdapter(mAdapter);
    }

    /*初始化章节列表数据*/
    private void getQuestionBankData() {
        // Requires a stored sub-course; the user id and that sub-course id are the two request
        // parameters.
        String userId = MMKVUtils.getInstance().getUserId();
        String subCourseId = MMKVUtils.getInstance().getSelectSubCourse().getId();
        // Results are observed on the main thread, so both callbacks can update views and the
        // adapter directly.
        addSubscribe(HttpManager.getQuestionApi()
                .getQuestionProgress(userId, subCourseId)
                .compose(RxTransformers.defaultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<QuestionExerciseDataBean>() {
                    @Override
                    public void onFail(String message, int code, boolean isNetWorkError) {
                        // Code 104 or the no-data message gives one no-data toast; any other
                        // failure shows the server message followed by a generic interface-error
                        // toast.
                        if (code == 104 || message.equals("暂无数据")) {
                            showToast("暂无数据");
                        } else {
                            showToast(message);
                            showToast("接口异常");
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull QuestionExerciseDataBean data) {
                        //第一步设置头部数据信息
                        setQuetionNumberInfo(data);
                        // The header is filled even when there are no chapters; an empty list only
                        // toasts, and the adapter is not given a new list, so it keeps whatever it
                        // showed before.
                        if (EmptyUtils.isEmpty(data.getChapter_list())) {
                            showToast("暂无数据");
                        } else {
                            mAdapter.submitList(data.getChapter_list());
                        }
                    }
                }));
    }

    //设置头部视图数据信息
    private void setQuetionNumberInfo(QuestionExerciseDataBean data) {
        tvQuesionAllNumber.setText(String.valueOf(data.getQuestion_count()));
        tvQuesionDoNumber.setText(String.valueOf(data.getRecord_count()));
        // Accuracy is shown as the raw value with a percent sign, e.g. 85 becomes "85%".
        tvQuesionAccuracy.setText(data.getExerciseCorrect() + "%");
        // The same daily-day count is written to two views, tvSignDays and tvSignDaysTwo.
        tvSignDays.setText(String.valueOf(data.getDailyDay()));
        tvSignDaysTwo.setText(String.valueOf(data.getDailyDay()));
        // A value of 0 shows the start-check-in prompt; any other value shows the kept-checking-in
        // text.
        tvSignToast.setText(data.getIsTodayExercise() == 0 ? "开始打卡练习" : "已坚持打卡");
        tvStudyNumber.setText(data.getUserCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        if (messageEvent.getEventType() == 101) {//选择二级课程
            // Re-reads the stored sub-course, so the title and the refetched data match the newly
            // chosen course.
            tvChangeSubject.setText(MMKVUtils.getInstance().getSelectSubCourse().getTitle());
            getQuestionBankData();
        } else if (messageEvent.getEventType() == 10) {//当用户登录后刷新页面
            // Refetches only when isLogin confirms a logged-in user.
            if (HaoOuBaUtils.isLogin())
                getQuestionBankData();
        }
    }
}
