/*
 * Serializable tree node for course selection holding id, pid, uniacid, title, cover image and a
 * countdown string, plus two lists of the same type, child and chilid, that a caller can walk
 * recursively. Every getter returns "" or a new empty list in place of null.
 */
package com.dalsarix.mzcrgk.entity.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectCourseBean implements Serializable {

    private String id;
    private String pid;
    private String uniacid;
    private String title;
    private String coverimg;
    private String countdownTime;
    private List<SelectCourseBean> child;
    private List<SelectCourseBean> chilid;

    /**
     * The empty list given for a null field is new on each call and not stored; add children
     * through setChild instead.
     */
    public List<SelectCourseBean> getChild() {
        return child == null ? new ArrayList<>() : child;
    }

    public List<SelectCourseBean> getChilid() {
        return chilid == null ? new ArrayList<>() : chilid;
    }

    /**
     * The countdown is kept as a string and not parsed here; "" means unset.
     */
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

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getUniacid() {
        return uniacid == null ? "" : uniacid;
    }

    public void setChild(List<SelectCourseBean> child) {
        this.child = child;
    }

    public void setChilid(List<SelectCourseBean> chilid) {
        this.chilid = chilid;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
    }
}
