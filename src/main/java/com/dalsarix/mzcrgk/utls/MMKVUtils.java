/*
 * Singleton front for persisted settings in the default MMKV store. Objects are stored as Gson
 * JSON strings under the fixed keys below and parsed back on every read, while flags are stored as
 * booleans. Nothing is cached in memory, so each getter reflects the last write, and a new Gson is
 * built for each call.
 */
package com.dalsarix.mzcrgk.utls;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.dalsarix.mzcrgk.entity.PayRecordBean;
import com.dalsarix.mzcrgk.entity.home.SelectCourseBean;
import com.dalsarix.mzcrgk.entity.home.SelectProvinceBean;
import com.dalsarix.mzcrgk.entity.mine.UserInfo;

import com.taltevan.utils.EmptyUtils;

/**
 * describe:MMKV工具类
 */
public class MMKVUtils {

    private final static String MMKV_USER_INFO = "MMKV_USER_INFO";//用户信息
    private final static String MMKV_PROVINCE_INFO = "MMKV_PROVINCE_INFO";//省份信息
    private final static String MMKV_COURSE_INFO = "MMKV_COURSE_INFO";//学科和小分类信息
    private final static String MMKV_IS_SHOW_PRIVATE = "MMKV_IS_SHOW_PRIVATE";//协议
    private final static String MMKV_USER_RECOMMEDN = "MMKV_USER_RECOMMEDN";//推荐人
    private final static String MMKV_PAY_RECORD = "MMKV_PAY_RECORD";//支付记录


    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and JVM class
     * initialization runs that creation once.
     */
    public static class MMKVHolder {
        private final static MMKVUtils INSTANCE = new MMKVUtils();

        private MMKVHolder() {
        }
    }

    public static MMKVUtils getInstance() {
        return MMKVHolder.INSTANCE;
    }

    //设置用户信息
    public void setUserInfo(UserInfo userInfo) {
        MMKV.defaultMMKV().encode(MMKV_USER_INFO, new Gson().toJson(userInfo));
    }

    //获取用户信息
    public UserInfo getUserInfo() {
        String value = MMKV.defaultMMKV().decodeString(MMKV_USER_INFO);
        // With no stored value, decodeString returns null and Gson returns null for it; isLogin
        // relies on this to detect a logged-out user.
        return new Gson().fromJson(value, UserInfo.class);
    }

    //清除值
    public void remove(String key) {
        // Takes a raw key string. The key constants here are private, so callers must pass the
        // same literal.
        MMKV.defaultMMKV().remove(key);
    }


    //设置学科
    public void setSelectSubCourse(SelectCourseBean selectCourseBean) {
        MMKV.defaultMMKV().encode(MMKV_COURSE_INFO, new Gson().toJson(selectCourseBean));
    }

    //获取学科
    public SelectCourseBean getSelectSubCourse() {
        String value = MMKV.defaultMMKV().decodeString(MMKV_COURSE_INFO);
        // An absent or empty value returns null, so callers must handle the case where no course
        // was chosen.
        if (EmptyUtils.isEmpty(value)) {
            return null;
        } else {
            return new Gson().fromJson(value, SelectCourseBean.class);
        }
    }


    //设置省份
    public void setSelectProvince(SelectProvinceBean selectProvinceBean) {
        MMKV.defaultMMKV().encode(MMKV_PROVINCE_INFO, new Gson().toJson(selectProvinceBean));
    }

    //获取省份
    public SelectProvinceBean getSelectProvince() {
        String value = MMKV.defaultMMKV().decodeString(MMKV_PROVINCE_INFO);
        if (EmptyUtils.isEmpty(value)) {
            // With nothing saved, a built-in default province is returned, but it is not written
            // to storage.
            return new SelectProvinceBean("57", "江西省");
        } else {
            return new Gson().fromJson(value, SelectProvinceBean.class);
        }
    }

    //设置支付记录
    public void setPayRecordBean(PayRecordBean payRecordBean) {
        MMKV.defaultMMKV().encode(MMKV_PAY_RECORD, new Gson().toJson(payRecordBean));
    }

    //获取支付记录
    public PayRecordBean getPayRecordBean() {
        String value = MMKV.defaultMMKV().decodeString(MMKV_PAY_RECORD);
        if (EmptyUtils.isEmpty(value)) {
            return null;
        } else {
            return new Gson().fromJson(value, PayRecordBean.class);
        }
    }

    //判断是否已同意隐私协议
    public boolean isAgreePrivate() {
        // Reads false until agreePrivateDialog has stored true; nothing here resets it.
        return MMKV.defaultMMKV().decodeBool(MMKV_IS_SHOW_PRIVATE, false);
    }

    //同意私有协议
    public void agreePrivateDialog() {
        MMKV.defaultMMKV().encode(MMKV_IS_SHOW_PRIVATE, true);
    }


    //获取用户id
    public String getUserId() {
        String value = MMKV.defaultMMKV().decodeString(MMKV_USER_INFO);
        UserInfo userInfo = new Gson().fromJson(value, UserInfo.class);

        // "0" means no stored user; otherwise the stored uid is returned as it is.
        if (userInfo == null) {
            return "0";
        } else {
            return userInfo.getUid();
        }

    }


    //设置推荐人
    public void setCheckedRecommend(boolean isCheckedRecommend) {
        MMKV.defaultMMKV().encode(MMKV_USER_RECOMMEDN, isCheckedRecommend);
    }

    //获取推荐人
    public boolean isCheckedRecommend() {
        // Reads false until setCheckedRecommend has stored a value.
        return MMKV.defaultMMKV().decodeBool(MMKV_USER_RECOMMEDN, false);
    }

}
