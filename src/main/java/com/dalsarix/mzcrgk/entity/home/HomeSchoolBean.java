/*
 * Serializable school record whose getters return stored strings with null replaced, using "0" as
 * the default for the two count fields and "" for the rest. description and grade hold HTML and
 * are turned into plain text on each read, leaving the stored markup unchanged. The bean can also
 * hold a second HomeSchoolBean of the same type, which is returned as is and may be null.
 */
package com.dalsarix.mzcrgk.entity.home;

import android.text.Html;
import android.text.TextUtils;

import java.io.Serializable;

public class HomeSchoolBean implements Serializable {

    private String id;
    private String pid;
    private String province_name;
    private String school_name;
    private String status;
    private String description;
    private String logo_link;
    private String grade;
    private String college_num;
    private String junior_num;
    /**
     * Same-type reference with no null substitution, unlike the string fields; a chain of these
     * serializes along with the outer bean.
     */
    private HomeSchoolBean secendSchoolBean;

    /**
     * Unset counts read as "0", not "", so a caller parsing the result with Integer.parseInt gets
     * 0 instead of an exception; a stored non-numeric string still passes through unchanged.
     */
    public String getCollege_num() {
        return college_num == null ? "0" : college_num;
    }

    /**
     * Returns the stored HTML as plain text; the field keeps the markup, so every call converts
     * the same text. FROM_HTML_MODE_COMPACT needs API 24.
     */
    public String getDescription() {
        // Null and "" both skip the conversion. Otherwise Html.fromHtml strips tags and decodes
        // entities, so "<b>A &amp; B</b>" reads back as "A & B".
        if (!TextUtils.isEmpty(this.description)) {
            return Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT).toString();
        }
        return description == null ? "" : description;
    }

    /**
     * grade is converted the same way as description, and kept as markup too.
     */
    public String getGrade() {
        if (!TextUtils.isEmpty(this.grade)) {
            return Html.fromHtml(grade, Html.FROM_HTML_MODE_COMPACT).toString();
        }
        return grade == null ? "" : grade;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getJunior_num() {
        return junior_num == null ? "0" : junior_num;
    }

    public String getLogo_link() {
        return logo_link == null ? "" : logo_link;
    }

    public String getPid() {
        return pid == null ? "" : pid;
    }

    public String getProvince_name() {
        return province_name == null ? "" : province_name;
    }

    public String getSchool_name() {
        return school_name == null ? "" : school_name;
    }

    public HomeSchoolBean getSecendSchoolBean() {
        return secendSchoolBean;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setCollege_num(String college_num) {
        this.college_num = college_num;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJunior_num(String junior_num) {
        this.junior_num = junior_num;
    }

    public void setLogo_link(String logo_link) {
        this.logo_link = logo_link;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public void setSecendSchoolBean(HomeSchoolBean secendSchoolBean) {
        this.secendSchoolBean = secendSchoolBean;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
