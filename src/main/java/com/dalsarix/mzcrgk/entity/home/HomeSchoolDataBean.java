/*
 * Serializable wrapper for a list of schools. When none is set, getList returns a new empty list
 * that is not stored, so items added to it are lost.
 */
package com.dalsarix.mzcrgk.entity.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeSchoolDataBean implements Serializable {


    private List<HomeSchoolBean> list;

    public List<HomeSchoolBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<HomeSchoolBean> list) {
        this.list = list;
    }
}
