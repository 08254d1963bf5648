/*
 * Describes one course as string fields and is Serializable, so a whole instance can be passed
 * along, for example in an Intent. Getters return "" for any null field, and setters store values
 * unchanged. Prices, purchase count, status and the purchase flag are all text, so checks such as
 * one on isbuy are string comparisons, and an unset value appears as "".
 */
package com.dalsarix.mzcrgk.entity.course;

import java.io.Serializable;

public class CourseBean implements Serializable {

    private String id;
    private String tid;
    private String title;
    private String type;
    private String description;
    private String content;
    private String price;
    /**
     * Kept apart from price; both are strings and neither is parsed here.
     */
    private String dis_price;
    private String banner;
    private String buy_num;
    private String status;
    private String isbuy;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getTid() {
        return tid == null ? "" : tid;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getDis_price() {
        return dis_price == null ? "" : dis_price;
    }

    public String getBanner() {
        return banner == null ? "" : banner;
    }

    public String getBuy_num() {
        return buy_num == null ? "" : buy_num;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    /**
     * An unset flag reads as "", so a check against any specific value treats it as not matching.
     */
    public String getIsbuy() {
        return isbuy == null ? "" : isbuy;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setDis_price(String dis_price) {
        this.dis_price = dis_price;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setBuy_num(String buy_num) {
        this.buy_num = buy_num;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setIsbuy(String isbuy) {
        this.isbuy = isbuy;
    }
}
