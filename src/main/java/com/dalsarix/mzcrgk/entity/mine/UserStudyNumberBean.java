/*
 * Carries two counts as strings, answers_num and login_times. Each getter turns a null field into
 * "", and each setter stores its argument unchanged, null included.
 */
package com.dalsarix.mzcrgk.entity.mine;

import java.io.Serializable;

/**
 * desc   : 学习数据
 */
public class UserStudyNumberBean implements Serializable {

    private String answers_num;
    private String login_times;

    public String getAnswers_num() {
        return answers_num == null ? "" : answers_num;
    }

    public String getLogin_times() {
        return login_times == null ? "" : login_times;
    }

    public void setAnswers_num(String answers_num) {
        this.answers_num = answers_num;
    }

    public void setLogin_times(String login_times) {
        this.login_times = login_times;
    }
}
