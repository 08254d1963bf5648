/*
 * Holds one item with ids, title, cover image, count and countdown time, all as strings. Each
 * getter returns "" in place of null, so a value missing from the data reads as empty text.
 */
package com.dalsarix.mzcrgk.entity.question;

import java.io.Serializable;

public class WrongQuestionBean implements Serializable {

    /**
     * countdownTime and nums stay strings here, and any conversion to numbers is left to callers.
     * An unset value comes back as "", which a number parser would reject.
     */
    private String countdownTime;
    private String coverimg;
    private String id;
    private String nums;
    private String pid;
    private String title;
    private String uniacid;

    public String getCountdownTime() {
        return countdownTime==null?"":countdownTime;
    }

    public String getCoverimg() {
        return coverimg==null?"":coverimg;
    }

    public String getId() {
        return id==null?"":id;
    }

    public String getNums() {
        return nums==null?"":nums;
    }

    public String getPid() {
        return pid==null?"":pid;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public String getUniacid() {
        return uniacid==null?"":uniacid;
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

    public void setNums(String nums) {
        this.nums = nums;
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
