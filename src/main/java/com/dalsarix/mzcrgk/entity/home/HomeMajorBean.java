/*
 * Serializable pair of a major's id and name; both getters return an empty string in place of
 * null, and the setters store values unchanged, null included.
 */
package com.dalsarix.mzcrgk.entity.home;

import java.io.Serializable;

public class HomeMajorBean implements Serializable {

    private String id;
    private String major_name;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getMajor_name() {
        return major_name == null ? "" : major_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }
}
