/*
 * Serializable holder for one banner's string fields: id, title, cover and link addresses, link
 * title, type and uniacid. Every getter maps a null field to an empty string, so callers can use
 * or compare values with equals without a null check, while setters store whatever they get, null
 * included.
 */
package com.dalsarix.mzcrgk.entity.home;

import java.io.Serializable;

public class HomeBannerBean implements Serializable {

    private String id;
    private String title;
    private String uniacid;
    private String cover_url;
    private String link_url;
    private String type;
    private String link_title;

    /**
     * A null field reads back as "", so an empty result cannot tell an unset value from one set to
     * the empty string.
     */
    public String getCover_url() {
        return cover_url == null ? "" : cover_url;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getLink_title() {
        return link_title == null ? "" : link_title;
    }

    public String getLink_url() {
        return link_url == null ? "" : link_url;
    }

    public String getTitle() {
        return title == null?"":title;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getUniacid() {
        return uniacid == null ? "" : uniacid;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink_title(String link_title) {
        this.link_title = link_title;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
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
}
