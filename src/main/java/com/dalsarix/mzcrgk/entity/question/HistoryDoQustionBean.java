/*
 * Holds one saved record of an answering session as fifteen string fields, among them answer,
 * correctAnswer, correctNum, totalNum, score, questionIds and didAnswerSet. Every getter returns
 * "" for a null field, and every setter stores its argument unchanged. Nothing here parses the
 * fields or checks them against one another, so correctNum is never compared with totalNum, and
 * answer is never compared with correctAnswer. Any splitting, counting or arithmetic is left to
 * the caller.
 */
package com.dalsarix.mzcrgk.entity.question;

import java.io.Serializable;

/**
 * desc   : 做题历史记录
 */
public class HistoryDoQustionBean implements Serializable {

    private String activeNum;
    private String answer;
    private String answerTime;
    private String correctAnswer;
    /**
     * correctNum and totalNum are both text, so any ratio between them needs parsing. An unset
     * field returns "", which makes Integer.parseInt throw NumberFormatException, and a totalNum
     * of "0" must be guarded before dividing.
     */
    private String correctNum;
    private String courseId;
    private String createTime;
    private String didAnswerSet;
    private String id;
    private String paperId;
    private String paperTypeId;
    /**
     * Stored and returned as one string; this class never splits it.
     */
    private String questionIds;
    private String score;
    private String title;
    private String totalNum;

    public String getActiveNum() {
        return activeNum == null ? "" : activeNum;
    }

    public String getAnswer() {
        return answer == null ? "" : answer;
    }

    public String getAnswerTime() {
        return answerTime == null ? "" : answerTime;
    }

    public String getCorrectAnswer() {
        return correctAnswer == null ? "" : correctAnswer;
    }

    public String getCorrectNum() {
        return correctNum == null ? "" : correctNum;
    }

    public String getCourseId() {
        return courseId == null ? "" : courseId;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getDidAnswerSet() {
        return didAnswerSet == null ? "" : didAnswerSet;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getPaperId() {
        return paperId == null ? "" : paperId;
    }

    public String getPaperTypeId() {
        return paperTypeId == null ? "" : paperTypeId;
    }

    public String getQuestionIds() {
        return questionIds == null ? "" : questionIds;
    }

    public String getScore() {
        return score == null ? "" : score;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * Returns "" rather than "0" when unset, unlike UserInfo.getIs_vip, so any numeric default
     * must come from the caller.
     */
    public String getTotalNum() {
        return totalNum == null ? "" : totalNum;
    }

    public void setActiveNum(String activeNum) {
        this.activeNum = activeNum;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public void setCorrectNum(String correctNum) {
        this.correctNum = correctNum;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDidAnswerSet(String didAnswerSet) {
        this.didAnswerSet = didAnswerSet;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setPaperTypeId(String paperTypeId) {
        this.paperTypeId = paperTypeId;
    }

    public void setQuestionIds(String questionIds) {
        this.questionIds = questionIds;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }
}
