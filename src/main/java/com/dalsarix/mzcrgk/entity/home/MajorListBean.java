/*
 * Serializable list of major entries, each held in the nested ListBean with string fields for ids,
 * school, major and subject names, an arrangement code and an HTML description. getList and the
 * entry getters replace null with an empty value. The arrangement code is stored as a string but
 * read back as a label list, and the description is read back as plain text converted from its
 * stored markup.
 */
package com.dalsarix.mzcrgk.entity.home;

import android.text.Html;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MajorListBean implements Serializable {


    private List<ListBean> list;

    /**
     * The empty list returned for a null field is new on each call and not stored, so additions to
     * it are lost.
     */
    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String id;
        private String description;
        private String school_name;
        private String major_name;
        private String arrangement_id;
        private String subject_name;
        private String school_id;

        /**
         * Builds a new list from the stored code on each call; the setter takes the raw code, but
         * no getter returns it.
         */
        public List<String> getArrangement_id() {
            List<String> list = new ArrayList<>();
            if (arrangement_id == null) {
                return list;
            }
            // Only "1", "2" and "3" match, and each adds a label followed by a duration string, so
            // "2" yields two items, the second being 5年. Any other code, including "" or " 1",
            // matches no case and yields an empty list.
            switch (arrangement_id) {
                case "1":
                    list.add("高起专");
                    list.add("2.5年");
                    break;
                case "2":
                    list.add("高起本");
                    list.add("5年");
                    break;
                case "3":
                    list.add("专升本");
                    list.add("2.5年");
                    break;
            }
            return list;
        }

        /**
         * Returns description as plain text; the field keeps the markup, so every call converts the
         * same text. FROM_HTML_MODE_COMPACT needs API 24.
         */
        public String getDescription() {
            // Null and "" skip the conversion and come back as "".
            if (!TextUtils.isEmpty(this.description)) {
                return Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT).toString();
            }
            return description == null ? "" : description;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getMajor_name() {
            return major_name == null ? "" : major_name;
        }

        public String getSchool_id() {
            return school_id == null ? "" : school_id;
        }

        public String getSchool_name() {
            return school_name == null ? "" : school_name;
        }

        public String getSubject_name() {
            return subject_name == null ? "" : subject_name;
        }

        public void setArrangement_id(String arrangement_id) {
            this.arrangement_id = arrangement_id;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMajor_name(String major_name) {
            this.major_name = major_name;
        }

        public void setSchool_id(String school_id) {
            this.school_id = school_id;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }


    }
}
