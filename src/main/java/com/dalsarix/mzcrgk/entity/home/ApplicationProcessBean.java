/*
 * Describes one entry of a nested list, with title, content, icon, link url, sort and status
 * strings and child entries of the same type, so the data forms a tree. String getters replace
 * null with "", the icon falls back to a fixed default image and the children fall back to an
 * empty list, so no getter returns null.
 */
package com.dalsarix.mzcrgk.entity.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApplicationProcessBean implements Serializable {

    private String content;
    private String create_time;
    private String icon_url;
    private String id;
    private String is_top;
    private String pid;
    private String province_id;
    private String sort;
    private String status;
    private String tid;
    private String title;
    private String uniacid;
    private String url;
    /**
     * Child entries of the same type, nesting as deep as the data goes; the field is null until
     * setChild is called.
     */
    private List<ApplicationProcessBean> child;

    public List<ApplicationProcessBean> getChild() {
        // When child is null, a new empty list is returned on each call and not stored, so items
        // added to it are lost. Call setChild to attach children.
        return child==null?new ArrayList<>():child;
    }

    public String getContent() {
        return content==null?"":content;
    }

    public String getCreate_time() {
        return create_time==null?"":create_time;
    }

    public String getIcon_url() {
        // An icon that is null or empty is replaced by a fixed default image URL, so this getter
        // always returns a non-empty string.
        return (icon_url==null||icon_url.equals(""))?"https://cdn.example/attachment/images/9/2023/04/oTrzIjttUB84js31v8MU8IWMJWjSMW.png":icon_url;
    }

    public String getId() {
        return id==null?"":id;
    }

    public String getIs_top() {
        return is_top==null?"":is_top;
    }

    public String getPid() {
        return pid==null?"":pid;
    }

    public String getProvince_id() {
        return province_id==null?"":province_id;
    }

    public String getSort() {
        return sort==null?"":sort;
    }

    public String getStatus() {
        return status==null?"":status;
    }

    public String getTid() {
        return tid==null?"":tid;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public String getUniacid() {
        return uniacid==null?"":uniacid;
    }

    public String getUrl() {
        return url==null?"":url;
    }

    public void setChild(List<ApplicationProcessBean> child) {
        this.child = child;
    }

    public void setContent(String content) {
        this.content = content;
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
