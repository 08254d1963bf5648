/*
 * Holds one service group record as string fields and implements Serializable, so it can be
 * written into a Bundle. Every getter maps a null field to an empty string, so callers get no
 * nulls back, and setters store values as given, null included. maxCount is kept as text, so any
 * numeric use needs parsing by the caller.
 */
package com.dalsarix.mzcrgk.entity;

import java.io.Serializable;

public class ServiceBean implements Serializable {

    private String id;
    private String uniacid;
    private String pid;
    private String groupTitle;
    private String groupImgUrl;
    private String key;
    private String secret;
    private String maxCount;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getUniacid() {
        return uniacid == null ? "" : uniacid;
    }

    public String getPid() {
        return pid == null ? "" : pid;
    }

    public String getGroupTitle() {
        return groupTitle == null ? "" : groupTitle;
    }

    public String getGroupImgUrl() {
        return groupImgUrl == null ? "" : groupImgUrl;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public String getSecret() {
        return secret == null ? "" : secret;
    }

    /**
     * An unset value reads as "" rather than "0", and Integer.parseInt("") throws
     * NumberFormatException.
     */
    public String getMaxCount() {
        return maxCount == null ? "" : maxCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public void setGroupImgUrl(String groupImgUrl) {
        this.groupImgUrl = groupImgUrl;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setMaxCount(String maxCount) {
        this.maxCount = maxCount;
    }
}
