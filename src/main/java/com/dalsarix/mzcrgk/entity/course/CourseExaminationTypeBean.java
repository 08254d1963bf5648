/*
 * Groups examination entries under one id and title, holding a list of CourseExaminationBean.
 */
package com.dalsarix.mzcrgk.entity.course;

import java.util.ArrayList;
import java.util.List;

public class CourseExaminationTypeBean {
    private String id;
    private String title;
    private List<CourseExaminationBean> list;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A null list yields a fresh empty ArrayList on each call, so items added to that result are
     * not stored in this object.
     */
    public List<CourseExaminationBean> getList() {
        if (list == null) return new ArrayList<>();
        return list;
    }

    public void setList(List<CourseExaminationBean> list) {
        this.list = list;
    }
}
