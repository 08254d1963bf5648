/*
 * Wraps an order: the outer object holds one OrderBean under orderdata. The outer getter returns
 * orderdata as it is, so it can be null, while every getter in OrderBean turns null into "". Both
 * classes are Serializable, and the nested class is static, so it serializes without the outer
 * instance.
 */
package com.dalsarix.mzcrgk.entity.course;

import java.io.Serializable;

public class CreateOrderBean implements Serializable {

    private OrderBean orderdata;

    /**
     * Unlike the nested getters, this one has no null fallback, so callers must check the result
     * before reading its fields.
     */
    public OrderBean getOrderdata() {
        return orderdata;
    }

    public void setOrderdata(OrderBean orderdata) {
        this.orderdata = orderdata;
    }

    public static class OrderBean implements Serializable {

        private String uid;
        private String paytype;
        private String ordersn;
        /**
         * Price is text, and "" means it is unset.
         */
        private String price;
        private String goodsId;
        private String title;

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public String getPaytype() {
            return paytype == null ? "" : paytype;
        }

        public String getOrdersn() {
            return ordersn == null ? "" : ordersn;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public String getGoodsId() {
            return goodsId == null ? "" : goodsId;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public void setOrdersn(String ordersn) {
            this.ordersn = ordersn;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
