/*
 * Holds one question: its title, six strings A to F, the value in K, a questionType code, a
 * solution, and userAnswer. The getters for A to F strip <p>, </p> and <br/> and turn &nbsp; into
 * spaces, while getK maps four fixed words to "A" or "B". These getters write the converted text
 * back into the field, so the first call changes the bean's state. getQuestionTypeStr turns the
 * type code into a display label, and the remaining getters map null to "".
 */
package com.dalsarix.mzcrgk.entity.question;

import android.text.TextUtils;

import com.taltevan.utils.EmptyUtils;

import java.io.Serializable;

/**
 * desc   : 单个题库数据
 */
public class QuestionBean implements Serializable {

    /**
     * Fields A to F and K may stay null: their getters return null, or "" for K when it holds "",
     * rather than defaulting like the rest.
     */
    private String A;
    private String B;
    private String C;
    private String D;
    private String E;
    private String F;
    private String K;
    private String courseId;
    private String id;
    private String orderId;
    private String pqId;
    private String pqState;
    private String questionType;
    private String solution;
    private String state;
    private String title;
    private String tp;
    private String uniacid;

    /**
     * getUserAnswer returns "" until setUserAnswer stores a non-null value.
     */
    private String userAnswer;


    /**
     * Unlike most getters, this returns null when the field is null. It also writes the cleaned
     * text back into the field, so the raw text from setA can no longer be read. Example:
     * "<p>x&nbsp;y</p>" becomes "x y".
     */
    public String getA() {
        if (A != null) {
            // replaceAll takes regular expressions. The first pattern matches either "<p>" or
            // "</p>" through the alternation, and the backslash before < is an escape with no
            // effect on matching. Tags with attributes, such as <p class="x">, or a <br> written
            // without the slash, are not matched and stay in the text.
            A = A.replaceAll("\\<p>|</p>", "")
                    .replaceAll("\\<br/>", "")
                    .replaceAll("&nbsp;", " ");
        }
        return A;
    }

    public String getB() {
        // Same cleaning as getA, also saved back into B.
        if (B != null) {
            B = B.replaceAll("\\<p>|</p>", "").replaceAll("\\<br/>", "").replaceAll("&nbsp;", " ");
        }

        return B;
    }

    public String getC() {
        if (C != null) {
            C = C.replaceAll("\\<p>|</p>", "").replaceAll("\\<br/>", "").replaceAll("&nbsp;", " ");
        }

        return C;
    }

    public String getCourseId() {
        return courseId == null ? "" : courseId;
    }

    public String getD() {
        if (D != null) {
            D = D.replaceAll("\\<p>|</p>", "").replaceAll("\\<br/>", "").replaceAll("&nbsp;", " ");
        }

        return D;
    }

    public String getE() {
        if (E != null) {
            E = E.replaceAll("\\<p>|</p>", "").replaceAll("\\<br/>", "").replaceAll("&nbsp;", " ");
        }

        return E;
    }

    public String getF() {
        if (F != null) {
            F = F.replaceAll("\\<p>|</p>", "").replaceAll("\\<br/>", "").replaceAll("&nbsp;", " ");
        }

        return F;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getK() {
        // TextUtils.isEmpty covers both null and "", so either is returned unchanged. Only four
        // exact strings are mapped: "对" and "正确" become "A", and "错" and "错误" become "B". Any
        // other value, such as "C" or "AB", passes through as stored. The mapped value is written
        // back into K, so after one call later reads see "A" or "B".
        if (!TextUtils.isEmpty(K)) {
            if ("对".equals(K)) {
                K = "A";
            } else if ("错".equals(K)) {
                K = "B";
            } else if ("正确".equals(K)) {
                K = "A";
            } else if ("错误".equals(K)) {
                K = "B";
            }
        }
        return K;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public String getPqId() {
        return pqId == null ? "" : pqId;
    }

    public String getPqState() {
        return pqState == null ? "" : pqState;
    }

    public String getQuestionType() {
        return questionType == null ? "" : questionType;
    }

    /**
     * This returns "" only when EmptyUtils.isEmpty reports the type as empty.
     */
    public String getQuestionTypeStr() {
        // Null is caught here before the switch, because a switch on a null String throws
        // NullPointerException.
        if (EmptyUtils.isEmpty(questionType)){
            return "";
        }
        // Codes "1" to "4" map to their own labels. Any other non-empty code, such as "5" or "01",
        // falls out of the switch and gets the same label as "1".
        switch (questionType) {
            case "1":
                return "单选题";

            case "2":
                return "多选题";

            case "3":
                return "判断题";

            case "4":
                return "简答题";

        }
        return "单选题";
    }

    public String getSolution() {
        return solution == null ? "" : solution;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getTp() {
        return tp == null ? "" : tp;
    }

    public String getUniacid() {
        return uniacid == null ? "" : uniacid;
    }

    public String getUserAnswer() {
        return userAnswer == null ? "" : userAnswer;
    }

    /**
     * Stores the raw text; the tag stripping happens only when getA runs.
     */
    public void setA(String a) {
        A = a;
    }

    public void setB(String b) {
        B = b;
    }

    public void setC(String c) {
        C = c;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setD(String d) {
        D = d;
    }

    public void setE(String e) {
        E = e;
    }

    public void setF(String f) {
        F = f;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the value unmapped; getK converts it on its next call.
     */
    public void setK(String k) {
        K = k;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPqId(String pqId) {
        this.pqId = pqId;
    }

    public void setPqState(String pqState) {
        this.pqState = pqState;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }
}
