/*
 * Wraps a list of QuestionExerciseBean entries named chapter_list together with two int totals,
 * question_count and record_count.
 */
package com.dalsarix.mzcrgk.entity.question;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 题库练习数据
 */
public class QuestionExerciseDataBean implements Serializable {
    
    private List<QuestionExerciseBean> chapter_list;
    /**
     * Primitive ints, so they read 0 when never set, and nothing here ties them to the size of
     * chapter_list.
     */
    private int question_count;
    private int record_count;

    /**
     * Returns a fresh empty list while chapter_list is null, so changes made to that result are
     * not kept.
     */
    public List<QuestionExerciseBean> getChapter_list() {
        return chapter_list == null ? new ArrayList<>() : chapter_list;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public int getRecord_count() {
        return record_count;
    }

    public void setChapter_list(List<QuestionExerciseBean> chapter_list) {
        this.chapter_list = chapter_list;
    }

    public void setQuestion_count(int question_count) {
        this.question_count = question_count;
    }

    public void setRecord_count(int record_count) {
        this.record_count = record_count;
    }
}
