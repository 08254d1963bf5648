/*
 * Shows the current user's collected questions for the selected course in read-only form: the
 * title is fixed, the hand-in and parsing views are hidden, and answers are shown from the start.
 * Fetched data passes through changeData, which marks every question as collected, before the base
 * class receives it; submitting does nothing.
 */
package com.dalsarix.mzcrgk.ui.activity.question;

import android.os.Bundle;
import android.view.View;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.base.BaseQuestionAct;
import com.dalsarix.mzcrgk.entity.question.CollectionQuestionBean;
import com.dalsarix.mzcrgk.entity.question.QuestionBean;
import com.dalsarix.mzcrgk.entity.question.QuestionDataBean;
import com.dalsarix.mzcrgk.utls.HttpManager;
import com.dalsarix.mzcrgk.utls.MMKVUtils;

import androidx.annotation.NonNull;

import com.taltevan.http.HttpCallback;
import io.reactivex.schedulers.Schedulers;

import com.dalsarix.mzcrgk.utls.LoadingUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏题目详情页
 */

public class CollectionQuestionAct extends BaseQuestionAct {

    @Override
    public String getGroupTitle() {
        // Empty because initData writes the page title directly into tvTitle.
        return "";
    }

    @Override
    public int getResViewId() {
        return R.layout.chapter_exercise_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // These view changes follow super.initData so they apply on top of the base setup.
        tvTitle.setText("我的收藏");
        tvHandPaper.setVisibility(View.GONE);
        findViewById(R.id.tv_parsing).setVisibility(View.GONE);
        getQuestionList();
    }

    @Override
    public void getQuestionList() {
        LoadingUtils.showLoading();
        String userId = MMKVUtils.getInstance().getUserId();
        String courseId = MMKVUtils.getInstance().getSelectSubCourse().getId();
        // User and course ids are read once here and sent as separate arguments rather than a map.
        addSubscribe(HttpManager.getQuestionApi().getCollectionQuestionList(userId, courseId)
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
                        // The data is rewritten before the base class sees it, so the base class
                        // gets the collected marks along with the questions.
                        getQuestionListSuccess(changeData(questionData));
                    }
                })
        );
    }

    /**
     * 改变数据
     *
     * @param data 被转换的数据
     * @return 转换后的数据
     */
    private QuestionDataBean changeData(QuestionDataBean data) {
        List<CollectionQuestionBean> collect = new ArrayList<>();

        // One entry per question in list order, each holding the selected course id, the question
        // id and the value 1; an empty question list gives an empty collect list.
        for (QuestionBean bean : data.getQuestionList()) {
            collect.add(new CollectionQuestionBean(MMKVUtils.getInstance().getSelectSubCourse().getId(),
                    bean.getId(), 1));
        }

        // Replaces any collect list the server sent; the same object is changed and returned.
        data.setCollectList(collect);

        return data;
    }

    @Override
    public boolean isDefaultShowAnswer() {
        return true;
    }

    /**
     * No-op: the hand-in view is hidden in initData, so this page sends nothing.
     */
    @Override
    public void submitQuestionData() {

    }
}
