/*
 * Runs a timed past paper. It reads the paper from the intent, fetches its questions by paperId
 * and counts down from the paper's time limit, calling handPaper when time runs out if the
 * questions have loaded. Submitting posts the answers as parallel "|"-joined lists, stops the
 * timer and opens QuestionAnalysisAct with the reply, completed from the unanswered and wrong
 * counters, plus the answer sheet. A 303 event cancels and restarts the countdown, and onDestroy
 * cancels it so no tick or hand-in fires after the page is gone.
 */
package com.dalsarix.mzcrgk.ui.activity.question;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.base.BaseQuestionAct;
import com.dalsarix.mzcrgk.entity.event.MessageEvent;
import com.dalsarix.mzcrgk.entity.question.QuestionBean;
import com.dalsarix.mzcrgk.entity.question.QuestionDataBean;
import com.dalsarix.mzcrgk.entity.question.QuestionPagerBean;
import com.dalsarix.mzcrgk.entity.question.SubmitQuetionBean;
import com.dalsarix.mzcrgk.utls.DateUtils;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import androidx.annotation.NonNull;

import com.taltevan.http.HttpCallback;
import io.reactivex.schedulers.Schedulers;

import com.dalsarix.mzcrgk.utls.LoadingUtils;
import com.taltevan.utils.EmptyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryPagerAct extends BaseQuestionAct {
    /**
     * Filled by HistoryPagerAct_ViewBinding; shows the remaining time.
     */
    @BindView(R.id.tv_pager_timer)
    TextView tvPagerTimer;
    /**
     * Paper passed under "INTENT_OBJECT"; its id, title and answer_time drive the requests, the
     * header and the countdown.
     */
    private QuestionPagerBean mIntentBean;
    /**
     * Each restart cancels the running countdown first, and a successful submit or onDestroy
     * cancels it too.
     */
    private CountDownTimer timer;
    private long doQuestionTime;
    private int unQuestionNum = 0;
    private int wrongQuestionNum = 0;


    @Override
    public String getGroupTitle() {
        return mIntentBean.getTitle();
    }

    @Override
    public void initBundle() {
        mIntentBean = (QuestionPagerBean) getIntent().getSerializableExtra("INTENT_OBJECT");
    }

    @Override
    public int getResViewId() {
        return R.layout.history_pager_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The countdown starts right away, before the questions arrive, so load time comes out of
        // the limit; doQuestionTime is taken at nearly the same moment.
        getQuestionList();
        doQuestionTime = System.currentTimeMillis();
        startTestCountdown();
    }

    private void startTestCountdown() {
        // The time limit comes from the paper's answer_time, converted by DateUtils to
        // milliseconds; the label, like each tick, shows whole seconds.
        int millisInFuture = DateUtils.getMillisInFuture(mIntentBean.getAnswer_time());
        tvPagerTimer.setText(DateUtils.getTestTime(millisInFuture / 1000));
        timer = new CountDownTimer(millisInFuture, 1000) {

            @Override
            public void onTick(long l) {
                // The cast applies before the division, so 90,500 ms left shows as 90 whole
                // seconds.
                tvPagerTimer.setText(DateUtils.getTestTime(((int) l / 1000)));//转换时间格式
            }

            @Override
            public void onFinish() {
                // If time runs out before the list has loaded there is nothing to hand in, so the
                // timer just ends.
                if (mQuestionList == null)
                    return;
                handPaper();
            }
        }.start();
    }

    /** A redo (303) reloads the questions and runs the paper's countdown again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        if (event.getEventType() == 303) {
            // Cancelling before restarting keeps one timer; two would both update the label and
            // both call handPaper. doQuestionTime is not reset, so answerTime still counts from
            // initData.
            timer.cancel();
            startTestCountdown();
        }
    }

    @Override
    public void getQuestionList() {
        LoadingUtils.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("uid", MMKVUtils.getInstance().getUserId());
        // paperId takes the place of the chapterId the chapter page sends to the same
        // getQuestionData endpoint.
        map.put("paperId", mIntentBean.getId());
        map.put("courseId", MMKVUtils.getInstance().getSelectSubCourse().getId());
        addSubscribe(HttpManager.getQuestionApi().getQuestionData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<QuestionDataBean>() {
                    @Override
                    public void onFail(String msg, int code, boolean showCanonicalMsg) {
                        showToast(msg);
                        LoadingUtils.hideLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull QuestionDataBean questionData) {
                        LoadingUtils.hideLoading();
                        getQuestionListSuccess(questionData);
                    }
                })
        );
    }

    @Override
    public boolean isPager() {
        return true;
    }

    /**
     * Builds the same five aligned "|"-joined lists and counters as the other question pages,
     * adding paperId; the builders are created together at the first answered question, so each
     * list has one entry per answered question.
     */
    private Map<String, String> getSubmitParmsMap() {
        StringBuilder didAnswerSet = null;
        StringBuilder correctAnswer = null;
        StringBuilder answerList = null;
        StringBuilder questionIds = null;
        StringBuilder typeList = null;
        unQuestionNum = 0;
        wrongQuestionNum = 0;

        for (QuestionBean bean : mQuestionList) {
            if (EmptyUtils.isEmpty(bean.getUserAnswer())) {
                unQuestionNum += 1;
            } else {
                boolean isRight = bean.getK().equals(bean.getUserAnswer());
                String result;
                if (isRight) {
                    result = "1";
                } else {
                    result = "0";
                    wrongQuestionNum += 1;
                }

                if (didAnswerSet == null) {
                    didAnswerSet = new StringBuilder(bean.getUserAnswer());
                    correctAnswer = new StringBuilder(bean.getK());
                    answerList = new StringBuilder(result);
                    questionIds = new StringBuilder(bean.getId());
                    typeList = new StringBuilder(bean.getQuestionType());
                } else {
                    didAnswerSet.append("|").append(bean.getUserAnswer());
                    correctAnswer.append("|").append(bean.getK());
                    answerList.append("|").append(bean.getUserAnswer().equals(bean.getK()) ? "1" : "0");
                    questionIds.append("|").append(bean.getId());
                    typeList.append("|").append(bean.getQuestionType());
                }
            }
        }

        Map<String, String> map = new HashMap<>();

        map.put("uid", MMKVUtils.getInstance().getUserId());  //当前登录用户id
        map.put("paperId", mIntentBean.getId());  //试卷id
        map.put("courseId", MMKVUtils.getInstance().getSelectSubCourse().getId()); //课程id
        map.put("answerTime", String.valueOf(System.currentTimeMillis() - doQuestionTime)); //答题花费时间  单位 毫秒
        map.put("didAnswerSet", didAnswerSet.toString()); //答案数组
        map.put("correctAnswer", correctAnswer.toString());//准确答案数组
        map.put("answerList", answerList.toString()); //答案是否正确  参照 正确答案来
        map.put("questionIds", questionIds.toString()); //题目的id
        map.put("typeList", typeList.toString());//题目的类型
        return map;
    }

    /**
     * 设置分析数据
     *
     * @param bean 交卷返回的对象
     */
    private SubmitQuetionBean setQuestionAnalysisData(SubmitQuetionBean bean) {
        // Example: 50 questions with 8 unanswered and 12 wrong give do_question_num 42 and
        // right_num 30.
        bean.setUnquestion_num(String.valueOf(unQuestionNum));
        bean.setWrong_num(String.valueOf(wrongQuestionNum));
        bean.setDo_question_num(String.valueOf(mQuestionList.size() - unQuestionNum));
        bean.setRight_num(String.valueOf(mQuestionList.size() - unQuestionNum - wrongQuestionNum));
        return bean;
    }

    @Override
    public void submitQuestionData() {
        LoadingUtils.showLoading();

        // The map is built here while the countdown may still be ticking.
        addSubscribe(HttpManager.getQuestionApi().submitQuestionData(getSubmitParmsMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<SubmitQuetionBean>() {
                    @Override
                    public void onFail(String msg, int code, boolean showCanonicalMsg) {
                        // The timer keeps running after a failure, so a timeout can still call
                        // handPaper later.
                        showToast(msg);
                        LoadingUtils.hideLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull SubmitQuetionBean result) {
                        // Cancelled first so the countdown cannot call handPaper after a
                        // successful hand-in.
                        timer.cancel();
                        SubmitQuetionBean bean = setQuestionAnalysisData(result);
                        List answerSheetBeans = getAnswerSheetData();
                        LoadingUtils.hideLoading();
                        showToast("交卷成功");
                        mAnswerSheetPop = null;
                        startActivity(new Intent(mContext, QuestionAnalysisAct.class)
                                .putExtra("INTENT_OBJECT", bean)
                                .putExtra("INTENT_OBJECT_SECOND", (Serializable) answerSheetBeans));
                    }
                })
        );
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // Stops pending ticks so none updates tvPagerTimer or calls handPaper after the page
            // is destroyed.
            timer.cancel();
            timer = null;
        }
    }
}
