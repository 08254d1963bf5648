/*
 * Serializable tab entry with string fields for ids, title, status, icon and link addresses, sort
 * key, top flag, creation time and province id. The only constructor takes id and title, so Java
 * supplies no no-argument constructor. Every other field starts null until set, and each getter
 * reads null back as an empty string.
 */
package com.dalsarix.mzcrgk.entity.home;

import java.io.Serializable;

public class HomeNewsTabBean implements Serializable {

    private String id;
    private String pid;
    private String tid;
    private String uniacid;
    private String title;
    private String status;
    private String icon_url;
    private String url;
    private String sort;
    private String is_top;
    private String create_time;
    private String province_id;//省份id

    /**
     * A tab built from just these two values reads "" for every other getter.
     */
    public HomeNewsTabBean(String id, String title){
        this.id = id;
        this.title = title;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getIcon_url() {
        return icon_url == null?"":icon_url;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getIs_top() {
        return is_top == null ? "" : is_top;
    }

    public String getPid() {
        return pid == null ? "" : pid;
    }

    /**
     * Province id as stored text; "" means none was set.
     */
    public String getProvince_id() {
        return province_id == null ? "" : province_id;
    }

    /**
     * sort is a string, so ordering tabs by it compares text, where "10" comes before "2", unless
     * the caller parses it first.
     */
    public String getSort() {
        return sort == null ? "" : sort;
    }

    public String getStatus() {
        return status == null?"":status;
    }

    public String getTid() {
        return tid == null ? "" : tid;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getUniacid() {
        return uniacid == null ? "" : uniacid;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
