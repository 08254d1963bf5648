/*
 * Holds one user's profile as plain strings that the setters fill field by field and the getters
 * read back without ever returning null. Every getter except getIs_vip turns a null field into an
 * empty string, while getIs_vip turns null into "0". Setters store their argument as given, null
 * included, so the null rule lives only in the getters and is applied again on every read. The
 * class has no other state and no logic beyond these defaults.
 */
package com.dalsarix.mzcrgk.entity.mine;

import java.io.Serializable;

/**
 * desc   : 用户数据
 */
public class UserInfo implements Serializable {

    /**
     * All fields stay null until a setter assigns them, and every value is kept as a string,
     * including numeric-looking ones such as credit, login_times and vip_time, none of which is
     * parsed or range-checked here.
     */
    private String address;
    private String avatar;
    private String birthday;
    private String credit;
    private String education;
    private String gender;
    private String headerimg;
    private String id;
    /**
     * This is the only field in the class whose getter defaults to "0" rather than "".
     */
    private String is_vip;
    private String lastCourse;
    private String last_submit;
    /**
     * UserStudyNumberBean has a field of the same name; the two are separate and nothing here
     * keeps them in step.
     */
    private String login_times;
    private String name;
    private String nickname;
    private String openid;
    private String password;
    private String sfz;
    private String source;
    private String status;
    private String tel;
    private String time;
    private String uid;
    private String uniacid;
    private String username;
    private String vip_time;
    private String xaddress;

    /**
     * Example: with address never set, this returns "", so callers can call length() or equals()
     * on the result without a null check.
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public String getCredit() {
        return credit == null ? "" : credit;
    }

    public String getEducation() {
        return education == null ? "" : education;
    }

    public String getGender() {
        return gender == null ? "" : gender;
    }

    public String getHeaderimg() {
        return headerimg == null ? "" : headerimg;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Example: before setIs_vip runs, or after setIs_vip(null), this returns "0", so a caller
     * comparing with "0" gets a match for an unset field, whereas a comparison with "" never does.
     */
    public String getIs_vip() {
        return is_vip == null ? "0" : is_vip;
    }

    public String getLastCourse() {
        return lastCourse == null ? "" : lastCourse;
    }

    public String getLast_submit() {
        return last_submit == null ? "" : last_submit;
    }

    public String getLogin_times() {
        return login_times == null ? "" : login_times;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getOpenid() {
        return openid == null ? "" : openid;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    /**
     * A plain string field with the same null-to-"" rule as the rest.
     */
    public String getSfz() {
        return sfz == null ? "" : sfz;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getTel() {
        return tel == null ? "" : tel;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public String getUniacid() {
        return uniacid == null ? "" : uniacid;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public String getVip_time() {
        return vip_time == null ? "" : vip_time;
    }

    public String getXaddress() {
        return xaddress == null ? "" : xaddress;
    }

    /**
     * Setters do no checking; passing null resets the field, so its getter falls back to its
     * default again.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeaderimg(String headerimg) {
        this.headerimg = headerimg;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Storing null here makes getIs_vip answer "0", not "".
     */
    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public void setLastCourse(String lastCourse) {
        this.lastCourse = lastCourse;
    }

    public void setLast_submit(String last_submit) {
        this.last_submit = last_submit;
    }

    public void setLogin_times(String login_times) {
        this.login_times = login_times;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSfz(String sfz) {
        this.sfz = sfz;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVip_time(String vip_time) {
        this.vip_time = vip_time;
    }

    public void setXaddress(String xaddress) {
        this.xaddress = xaddress;
    }
}
