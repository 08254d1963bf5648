/*
 * Serializable service menu entry with string fields for ids, title, status, icon and link
 * addresses, sort key, top flag, creation time, content and province id. Getters replace null with
 * an empty string, except the icon getter, which substitutes a fixed default address so a caller
 * always gets a non-empty icon value.
 */
package com.dalsarix.mzcrgk.entity.home;

import java.io.Serializable;

public class HomeServiceMenuBean implements Serializable {



    private String id;
    private String tid;
    private String uniacid;
    private String title;
    private String status;
    private String icon_url;
    private String url;
    private String sort;
    private String is_top;
    private String create_time;
    private String content;
    private String pid;
    private String province_id;

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getIcon_url() {
        // Null and the empty string both select the default. A value of only spaces is not equal
        // to "" and is returned unchanged. Since the default is built in, a caller cannot tell a
        // real icon from the substitute through this getter.
        return icon_url == null ||icon_url.equals("") ?
                "https://tk.example/attachment/images/9/2023/04/oTrzIjttUB84js31v8MU8IWMJWjSMW.png" : icon_url;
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

    public String getProvince_id() {
        return province_id == null ? "" : province_id;
    }

    /**
     * sort is text; comparing it without parsing puts "10" before "2".
     */
    public String getSort() {
        return sort == null ? "" : sort;
    }

    public String getStatus() {
        return status == null ? "" : status;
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Storing null or "" here makes getIcon_url return the default address from then on, not what
     * was set.
     */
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
