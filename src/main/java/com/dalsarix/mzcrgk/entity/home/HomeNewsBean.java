/*
 * Serializable record of one news item, with every field kept as a string, including ones that
 * read as numbers or flags such as orderIndex, is_top and time. Each getter here replaces null
 * with an empty string. No field is parsed or checked, so any numeric use needs its own conversion
 * and must handle "" for an unset value.
 */
package com.dalsarix.mzcrgk.entity.home;

import java.io.Serializable;

public class HomeNewsBean implements Serializable {

    private String id;
    private String pid;
    private String tid;
    private String sid;
    private String uniacid;
    private String status;
    private String title;
    private String content;
    private String coverimg;
    private String orderIndex;
    private String time;
    private String url;
    private String is_top;
    private String wid;
    private String type;
    private String serviceTitle;
    private String ftitle;


    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCoverimg() {
        return coverimg == null ? "" : coverimg;
    }

    public String getFtitle() {
        return ftitle == null ? "" : ftitle;
    }

    /**
     * Returned as the raw string; a caller comparing it to a flag value gets "" when unset, which
     * matches no non-empty flag.
     */
    public String getIs_top() {
        return is_top == null ? "" : is_top;
    }

    /**
     * Kept as text, so sorting on it directly compares strings: "10" sorts before "9" unless
     * parsed first.
     */
    public String getOrderIndex() {
        return orderIndex == null ? "" : orderIndex;
    }

    public String getServiceTitle() {
        return serviceTitle == null ? "" : serviceTitle;
    }

    public String getSid() {
        return sid == null ? "" : sid;
    }

    public String getStatus() {
        return status == null?"":status;
    }

    public String getTid() {
        return tid == null?"":tid;
    }

    /**
     * The time is not parsed or formatted here; whatever string was stored is returned as is.
     */
    public String getTime() {
        return time == null ? "" : time;
    }

    public String getTitle() {
        return title == null ? "":title;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getUniacid() {
        return uniacid == null ? "" : uniacid;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public String getWid() {
        return wid == null ? "" : wid;
    }

    /**
     * Setters keep null as given; only the getters hide it.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverimg(String coverimg) {
        this.coverimg = coverimg;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public void setOrderIndex(String orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setServiceTitle(String serviceTitle) {
        this.serviceTitle = serviceTitle;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }
}
