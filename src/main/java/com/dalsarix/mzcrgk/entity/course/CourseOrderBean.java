/*
 * Carries one course order as string fields: order and transaction numbers, course id, title and
 * banner, prices, payment method, two state fields and creation time. Each getter returns "" in
 * place of null, except getPayPrice, which returns "0", so callers never see null from this class.
 */
package com.dalsarix.mzcrgk.entity.course;

import java.io.Serializable;

/**
 * 课程订单
 */
public class CourseOrderBean implements Serializable {

    private String banner;
    private String createtime;
    private String goodsId;//课程id
    /**
     * id is a field of its own, separate from the order number ordersn and the course id goodsId,
     * so don't use one in place of another.
     */
    private String id;
    private String ordersn;//课程订单号
    private String payPrice;//实付金额
    private String paytype;//支付方式

    private String price;//课程价格
    /**
     * state and status are two separate fields, each read and written on its own, and nothing here
     * links them.
     */
    private String state;//状态
    private String status;//订单状态
    private String title;//课程名称
    private String transaction_id;

    public String getBanner() {
        return banner==null?"":banner;
    }

    public String getCreatetime() {
        return createtime==null?"":createtime;
    }

    public String getGoodsId() {
        return goodsId==null?"":goodsId;
    }

    public String getId() {
        return id==null?"":id;
    }

    public String getOrdersn() {
        return ordersn==null?"":ordersn;
    }

    public String getPayPrice() {
        // A missing paid amount reads as "0" rather than "", so it still shows as a number and
        // parses as one; an order with no payPrice shows 0.
        return payPrice==null?"0":payPrice;
    }

    public String getPaytype() {
        return paytype==null?"":paytype;
    }

    public String getPrice() {
        return price==null?"":price;
    }

    public String getState() {
        return state==null?"":state;
    }

    public String getStatus() {
        return status==null?"":status;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public String getTransaction_id() {
        return transaction_id==null?"":transaction_id;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }
}
