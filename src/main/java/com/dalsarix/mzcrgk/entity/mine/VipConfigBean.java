/*
 * Holds one configuration entry of day, id, other, price, title and uniacid, all kept as strings.
 * Getters map null to "" and setters store values unchanged, so price and day are never parsed or
 * range-checked here. A caller doing arithmetic must parse them and handle the "" returned for an
 * unset field.
 */
package com.dalsarix.mzcrgk.entity.mine;

import java.io.Serializable;

/**
 * desc   : VIP配置
 */
public class VipConfigBean implements Serializable {

    private String day;
    private String id;
    private String other;
    /**
     * An unset price reads as "", not "0", and Integer.parseInt or Double.parseDouble on that ""
     * throws NumberFormatException.
     */
    private String price;
    private String title;
    private String uniacid;

    public String getDay() {
        return day == null ? "" : day;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getOther() {
        return other == null ? "" : other;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getUniacid() {
        return uniacid == null ? "" : uniacid;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
    }
}
