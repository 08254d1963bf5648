/*
 * Bundles a list of CollectionQuestionBean entries with a list of QuestionBean entries, and
 * neither getter ever returns null.
 */
package com.dalsarix.mzcrgk.entity.question;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 题库列表数据
 */
public class QuestionDataBean implements Serializable {

    private List<CollectionQuestionBean> collectList;
    private List<QuestionBean> questionList;

    /**
     * When a list was never set, each call returns a new empty ArrayList, so adding to that result
     * stores nothing in this bean; only setCollectList or setQuestionList does.
     */
    public List<CollectionQuestionBean> getCollectList() {
        return collectList == null ? new ArrayList<>() : collectList;
    }

    public List<QuestionBean> getQuestionList() {
        return questionList == null ? new ArrayList<>() : questionList;
    }

    public void setCollectList(List<CollectionQuestionBean> collectList) {
        this.collectList = collectList;
    }

    public void setQuestionList(List<QuestionBean> questionList) {
        this.questionList = questionList;
    }
}
