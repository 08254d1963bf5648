/*
 * Groups a list of AnswerSheetChild entries under one questionType string, with getters that never
 * return null.
 */
package com.dalsarix.mzcrgk.entity.question;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 答题卡数据
 */
public class AnswerSheetBean implements Serializable {

    private String questionType;
    /**
     * Starts as an empty list, but setChildData may store null. getChildData then returns a fresh
     * empty list on each call, so items added to that returned list are lost.
     */
    private List<AnswerSheetChild> childData = new ArrayList<>();

    public List<AnswerSheetChild> getChildData() {
        return childData == null ? new ArrayList<>() : childData;
    }

    public String getQuestionType() {
        return questionType == null ? "" : questionType;
    }

    public void setChildData(List<AnswerSheetChild> childData) {
        this.childData = childData;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }
}
