/*
 * Wraps a list of HomeServiceMenuBean entries that starts with the one bean given to the
 * constructor, null included.
 */
package com.dalsarix.mzcrgk.entity.home;

import java.util.ArrayList;
import java.util.List;

public class HomeServiceMenuFatherBean {

    private List<HomeServiceMenuBean> mMenuBeanList;

    public HomeServiceMenuFatherBean(HomeServiceMenuBean bean){
        mMenuBeanList = new ArrayList<>();
        mMenuBeanList.add(bean);
    }
    public List<HomeServiceMenuBean> getMenuBeanList() {
        // After setMenuBeanList(null), each call returns a new, unstored empty list.
        return mMenuBeanList == null ? new ArrayList<>() : mMenuBeanList;
    }

    public void setMenuBeanList(List<HomeServiceMenuBean> menuBeanList) {
        mMenuBeanList = menuBeanList;
    }
}
