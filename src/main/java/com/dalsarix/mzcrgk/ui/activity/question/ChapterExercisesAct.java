/*
 * Runs a chapter exercise: reads the chapter from the launching intent, fetches its questions for
 * the current user and selected course, and on hand-in posts every answered question's answer,
 * key, correctness, id and type as parallel "|"-joined lists. The unanswered and wrong counters
 * are filled while that request is built and then copied into the server's reply. That reply goes
 * to QuestionAnalysisAct together with the answer sheet. initBundle must have run before
 * getGroupTitle or either request, since all three read mIntentBean.
 */
package com.dalsarix.mzcrgk.ui.activity.question;

import android.content.Intent;
import android.os.Bundle;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.base.BaseQuestionAct;
import com.dalsarix.mzcrgk.entity.question.QuestionBean;
import com.dalsarix.mzcrgk.entity.question.QuestionDataBean;
import com.dalsarix.mzcrgk.entity.question.QuestionExerciseBean;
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
 * 章节练习答题页面
 */

public class ChapterExercisesAct extends BaseQuestionAct {

    /**
     * Epoch milliseconds taken in initData; submitting sends the current time minus this as
     * answerTime.
     */
    private long doQuestionTime;
    /**
     * Chapter passed under "INTENT_OBJECT"; its id keys both the question request and the
     * submission, and its title heads the page.
     */
    private QuestionExerciseBean mIntentBean;
    /**
     * Rewritten by every getSubmitParmsMap call and read back by setQuestionAnalysisData, so a
     * submission must be built before the reply is completed.
     */
    private int unQuestionNum = 0;
    private int wrongQuestionNum = 0;

    @Override
    public void initBundle() {
        // The cast throws ClassCastException if the extra is some other Serializable; a missing
        // extra leaves the field null.
        mIntentBean = (QuestionExerciseBean) getIntent().getSerializableExtra("INTENT_OBJECT");
    }

    @Override
    public String getGroupTitle() {
        return mIntentBean.getTitle();
    }

    @Override
    public int getResViewId() {
        return R.layout.chapter_exercise_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The request runs on an IO thread and returns at once, so the clock set on the next line
        // also counts the time the questions take to load.
        getQuestionList();
        doQuestionTime = System.currentTimeMillis();
    }

    @Override
    public void getQuestionList() {
        LoadingUtils.showLoading();
        // Questions are chosen by user, chapter and the course currently selected in MMKVUtils.
        Map<String, String> map = new HashMap<>();
        map.put("uid", MMKVUtils.getInstance().getUserId());
        map.put("chapterId", mIntentBean.getId());
        map.put("courseId", MMKVUtils.getInstance().getSelectSubCourse().getId());
        // Results are delivered on the main thread, so both callbacks may show toasts and hand
        // data to the views.
        addSubscribe(HttpManager.getQuestionApi().getQuestionData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<QuestionDataBean>() {
                    @Override
                    public void onFail(String msg, int code, boolean showCanonicalMsg) {
                        // On failure only a toast is shown and the spinner hidden; the question
                        // list is left as it was and nothing retries.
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
        // All five builders stay null until the first answered question, which creates them
        // together; later answers prepend "|", so no list has a leading or trailing separator and
        // the lists stay aligned index by index.
        StringBuilder didAnswerSet = null;
        StringBuilder correctAnswer = null;
        StringBuilder answerList = null;
        StringBuilder questionIds = null;
        StringBuilder typeList = null;
        // Reset first so a second submit after a failed one does not add onto the earlier counts.
        unQuestionNum = 0;
        wrongQuestionNum = 0;

        // Builds five parallel "|"-joined lists over answered questions, and counts unanswered and
        // wrong questions into the fields. Example: answers A, empty, B against keys A, C, C give
        // didAnswerSet "A|B", correctAnswer "A|C" and answerList "1|0", with one unanswered and
        // one wrong.
        for (QuestionBean bean : mQuestionList) {
            if (EmptyUtils.isEmpty(bean.getUserAnswer())) {
                unQuestionNum += 1;
            } else {
                // Correctness is an exact equals of the key against the user's answer, so any
                // textual difference counts as wrong.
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
                    answerList.append("|").append(result);
                    questionIds.append("|").append(bean.getId());
                    typeList.append("|").append(bean.getQuestionType());
                }
            }
        }

        Map<String, String> map = new HashMap<>();

        map.put("uid", MMKVUtils.getInstance().getUserId());  //当前登录用户id
        map.put("chapterId", mIntentBean.getId());  //答题的章节id
        map.put("courseId", MMKVUtils.getInstance().getSelectSubCourse().getId()); //课程id
        // For example, opened at 1,000,000 ms and submitted at 1,090,000 ms sends "90000".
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
     * @return 完善数据的对象
     */
    private SubmitQuetionBean setQuestionAnalysisData(SubmitQuetionBean bean) {
        // Derived from the counters: 10 questions with 3 unanswered and 2 wrong give
        // do_question_num 7 and right_num 5.
        bean.setUnquestion_num(String.valueOf(unQuestionNum));
        bean.setWrong_num(String.valueOf(wrongQuestionNum));
        bean.setDo_question_num(String.valueOf(mQuestionList.size() - unQuestionNum));
        bean.setRight_num(String.valueOf(mQuestionList.size() - unQuestionNum - wrongQuestionNum));
        return bean;
    }

    /**
     * 提交题目答案
     */
    @Override
    public void submitQuestionData() {
        LoadingUtils.showLoading();

        // getSubmitParmsMap runs here, while the request is built, so the counters are current
        // before onSuccess reads them.
        addSubscribe(HttpManager.getQuestionApi().submitQuestionData(getSubmitParmsMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpCallback<SubmitQuetionBean>() {
                    @Override
                    public void onFail(String msg, int code, boolean showCanonicalMsg) {
                        showToast(msg);
                        LoadingUtils.hideLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull SubmitQuetionBean result) {
                        SubmitQuetionBean bean = setQuestionAnalysisData(result);
                        // The raw list is cast to Serializable for the extra; that cast throws
                        // unless the runtime list class implements Serializable.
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
