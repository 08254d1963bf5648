/*
 * Records a course id, question id and int status together with uid and uniacid. The only
 * constructor takes courseId, questionId and status, so there is no no-argument constructor. uid
 * and uniacid stay null until their setters run, and their getters return "" until then.
 */
package com.dalsarix.mzcrgk.entity.question;

import java.io.Serializable;

/**
 * desc   : 收藏题库数据
 */
public class CollectionQuestionBean implements Serializable {

    private String courseId;
    private String uid;
    private String questionId;
    /**
     * An int, so it has no null case; getStatus returns whatever the constructor or setStatus last
     * stored.
     */
    private int status;
    private String uniacid;

    public CollectionQuestionBean(String courseId, String questionId, int status) {
        this.courseId = courseId;
        this.questionId = questionId;
        this.status = status;
    }

    public String getCourseId() {
        return courseId == null ? "" : courseId;
    }

    public String getQuestionId() {
        return questionId == null ? "" : questionId;
    }

    public int getStatus() {
        return status;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public String getUniacid() {
        return uniacid == null ? "" : uniacid;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
    }
}
