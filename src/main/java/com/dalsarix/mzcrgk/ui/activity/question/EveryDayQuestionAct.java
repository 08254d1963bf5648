/*
 * Runs the daily practice set for the current user and selected course: fetches the day's
 * questions in pager mode, times the attempt from initData, and on hand-in posts the answers as
 * parallel "|"-joined lists with a fixed source label. Counts of unanswered and wrong questions
 * gathered while building that request are written into the server's reply. That reply goes with
 * the answer sheet to QuestionAnalysisAct. Nothing is read from the intent, so the requests carry
 * no chapter or paper id.
 */
package com.dalsarix.mzcrgk.ui.activity.question;

import android.content.Intent;
import android.os.Bundle;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.base.BaseQuestionAct;
import com.dalsarix.mzcrgk.entity.question.QuestionBean;
import com.dalsarix.mzcrgk.entity.question.QuestionDataBean;
import com.dalsarix.mzcrgk.entity.question.SubmitQuetionBean;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import androidx.annotation.NonNull;

import com.taltevan.http.HttpCallback;
import io.reactivex.schedulers.Schedulers;

import com.dalsarix.mzcrgk.utls.LoadingUtils;
import com.taltevan.utils.EmptyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 每日一练练习页
 */

public class EveryDayQuestionAct extends BaseQuestionAct {

    /**
     * Epoch milliseconds taken in initData; answerTime is the difference at submit.
     */
    private long doQuestionTime;
    /**
     * Written only by getSubmitParmsMap and read back by setQuestionAnalysisData after the reply
     * arrives.
     */
    private int unQuestionNum = 0;
    private int wrongQuestionNum = 0;

    @Override
    public String getGroupTitle() {
        return "";
    }

    @Override
    public int getResViewId() {
        return R.layout.every_day_question_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The request is asynchronous, so the clock set next starts before the questions arrive
        // and answerTime includes load time.
        getQuestionList();
        doQuestionTime = System.currentTimeMillis();
    }

    @Override
    public boolean isPager() {
        // Puts the base page in pager mode, as HistoryPagerAct does.
        return true;
    }

    @Override
    public void getQuestionList() {
        LoadingUtils.showLoading();
        // Only user and course select the set; no date or chapter is sent.
        Map<String, String> map = new HashMap<>();
        map.put("uid", MMKVUtils.getInstance().getUserId());
        map.put("courseId", MMKVUtils.getInstance().getSelectSubCourse().getId());
        addSubscribe(HttpManager.getQuestionApi().getEveryDayQuestion(map)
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

    /**
     * 获取提交数组
     *
     * @return 数据键值Map
     */
    private Map<String, String> getSubmitParmsMap() {
        // All five builders start null and are created together at the first answered question,
        // keeping the lists aligned. Example: answers B, empty, D against keys B, D, D give
        // didAnswerSet "B|D", correctAnswer "B|D", answerList "1|0", one unanswered and one wrong.
        StringBuilder didAnswerSet = null;
        StringBuilder correctAnswer = null;
        StringBuilder answerList = null;
        StringBuilder questionIds = null;
        StringBuilder typeList = null;
        // Reset on each call so a retry after a failed submit does not double the counts.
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
                    // Later entries recompute the flag by comparing the answer against the key,
                    // while the first entry uses result.
                    answerList.append("|").append(bean.getUserAnswer().equals(bean.getK()) ? "1" : "0");
                    questionIds.append("|").append(bean.getId());
                    typeList.append("|").append(bean.getQuestionType());
                }
            }
        }

        Map<String, String> map = new HashMap<>();

        map.put("uid", MMKVUtils.getInstance().getUserId());  //当前登录用户id
        map.put("courseId", MMKVUtils.getInstance().getSelectSubCourse().getId()); //课程id
        map.put("answerTime", String.valueOf(System.currentTimeMillis() - doQuestionTime)); //答题花费时间  单位 毫秒
        map.put("didAnswerSet", didAnswerSet.toString()); //答案数组
        map.put("correctAnswer", correctAnswer.toString());//准确答案数组
        map.put("answerList", answerList.toString()); //答案是否正确  参照 正确答案来
        map.put("questionIds", questionIds.toString()); //题目的id
        map.put("typeList", typeList.toString());//题目的类型
        // A fixed source label sent with every daily submission.
        map.put("source", "成人高考网-Android");

        return map;
    }

    /**
     * 设置分析数据
     *
     * @param bean 每日一练题目提交的对象回调
     * @return 改变后的对象
     */
    private SubmitQuetionBean setQuestionAnalysisData(SubmitQuetionBean bean) {
        // Example: 20 questions with 4 unanswered and 5 wrong give do_question_num 16 and
        // right_num 11.
        bean.setUnquestion_num(String.valueOf(unQuestionNum));
        bean.setWrong_num(String.valueOf(wrongQuestionNum));
        bean.setDo_question_num(String.valueOf(mQuestionList.size() - unQuestionNum));
        bean.setRight_num(String.valueOf(mQuestionList.size() - unQuestionNum - wrongQuestionNum));
        return bean;
    }

    @Override
    public void submitQuestionData() {
        LoadingUtils.showLoading();

        // Posts to the daily endpoint, not submitQuestionData; the map, and with it the counters,
        // is built before the call is made.
        addSubscribe(HttpManager.getQuestionApi().submitEveryDayQuestionData(getSubmitParmsMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<SubmitQuetionBean>() {
                    @Override
                    public void onFail(String msg, int code, boolean showCanonicalMsg) {
                        // On failure the page stays open with the answers untouched, so hand-in
                        // can be tried again.
                        showToast(msg);
                        LoadingUtils.hideLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull SubmitQuetionBean result) {
                        SubmitQuetionBean bean = setQuestionAnalysisData(result);
                        // The Serializable cast below needs the runtime list to implement it, or
                        // it throws.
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
}
