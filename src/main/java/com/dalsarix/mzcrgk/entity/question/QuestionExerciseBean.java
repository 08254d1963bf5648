/*
 * Describes one exercise entry with id, pid, title, coverimg, countdownTime, questionCount,
 * recordCount and uniacid, all stored as strings. Getters map null to "", and setters store values
 * as given. The counts and countdownTime are never parsed, so a caller needing numbers must parse
 * them and handle the "" returned for an unset field.
 */
package com.dalsarix.mzcrgk.entity.question;

import java.io.Serializable;

/**
 * desc   : 题库练习Bean
 */
public class QuestionExerciseBean implements Serializable {

    /**
     * Kept as text, with no unit, format or range check here.
     */
    private String countdownTime;
    private String coverimg;
    private String id;
    private String pid;
    /**
     * Unlike question_count in QuestionExerciseDataBean, which is an int defaulting to 0, this
     * count is a string that reads as "" when unset.
     */
    private String questionCount;
    private String recordCount;
    private String title;
    private String uniacid;

    public String getCountdownTime() {
        return countdownTime == null ? "" : countdownTime;
    }

    public String getCoverimg() {
        return coverimg == null ? "" : coverimg;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getPid() {
        return pid == null ? "" : pid;
    }

    public String getQuestionCount() {
        return questionCount == null ? "" : questionCount;
    }

    public String getRecordCount() {
        return recordCount == null ? "" : recordCount;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getUniacid() {
        return uniacid == null ? "" : uniacid;
    }

    public void setCountdownTime(String countdownTime) {
        this.countdownTime = countdownTime;
    }

    public void setCoverimg(String coverimg) {
        this.coverimg = coverimg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setQuestionCount(String questionCount) {
        this.questionCount = questionCount;
    }

    public void setRecordCount(String recordCount) {
        this.recordCount = recordCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
    }
}
