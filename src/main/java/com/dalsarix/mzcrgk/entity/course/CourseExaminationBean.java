/*
 * Holds one examination entry of a course listing, with all values as string fields, getters that
 * turn null into an empty string, and plain setters. Unlike CourseBean it does not implement
 * Serializable, so it cannot be put into a Bundle as a Serializable extra. Numeric and flag-like
 * values, including price, discount_price, buy_num, sort, status and is_unlock, stay text, and
 * create_time is also an unparsed string.
 */
package com.dalsarix.mzcrgk.entity.course;

public class CourseExaminationBean {
    private String id;
    private String uniacid;
    private String data_id;
    private String title;
    private String type;
    private String price;
    private String discount_price;
    private String content;
    private String creater_id;
    private String banner;
    private String buy_num;
    private String status;
    /**
     * sort is a string, so string comparison puts "10" before "9"; numeric order needs parsing
     * first.
     */
    private String sort;
    private String create_time;
    private String tag;
    private String description;
    /**
     * An unset value reads back as "" through getIs_unlock, the same as an empty string sent in
     * the data.
     */
    private String is_unlock;

    /**
     * Setters accept null, and the paired getter then returns "" rather than null.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIs_unlock() {
        return is_unlock == null ? "" : is_unlock;
    }

    public void setIs_unlock(String is_unlock) {
        this.is_unlock = is_unlock;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUniacid() {
        return uniacid == null ? "" : uniacid;
    }

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
    }

    public String getData_id() {
        return data_id == null ? "" : data_id;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Kept beside price, and no relation between the two is checked.
     */
    public String getDiscount_price() {
        return discount_price == null ? "" : discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreater_id() {
        return creater_id == null ? "" : creater_id;
    }

    public void setCreater_id(String creater_id) {
        this.creater_id = creater_id;
    }

    public String getBanner() {
        return banner == null ? "" : banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getBuy_num() {
        return buy_num == null ? "" : buy_num;
    }

    public void setBuy_num(String buy_num) {
        this.buy_num = buy_num;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSort() {
        return sort == null ? "" : sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
