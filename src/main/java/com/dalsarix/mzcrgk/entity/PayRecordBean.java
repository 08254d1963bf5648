/*
 * Records one payment's type, price, description and method for later display, and wechat builds a
 * record with the method fixed to WeChat. payWay holds a display label rather than the int
 * constant, and each String getter substitutes a default for null.
 */
package com.dalsarix.mzcrgk.entity;

import java.io.Serializable;

public class PayRecordBean implements Serializable {

    public static final int PAY_TYPE_COURSE = 0;//购买课程
    public static final int PAY_TYPE_VIP = 1;//购买VIP

    public static final int PAY_WAY_WECHATPAY = 0;//微信支付
    public static final int PAY_WAY_ALIPAY = 1;//支付宝支付

    private int payType;//支付类型，PAY_TYPE_COURSE-购课程，PAY_TYPE_VIP-购买vip
    private String payPrice;//支付价格
    private String payContent;//支付内容
    private String payWay;//支付方式

    /**
     * The record of a WeChat payment, as the pay screens keep it for the pay-success screen.
     */
    public static PayRecordBean wechat(int payType, String payPrice, String payContent) {
        PayRecordBean record = new PayRecordBean();
        record.setPayType(payType);
        record.setPayPrice(payPrice);
        record.setPayContent(payContent);
        record.setPayWay(PAY_WAY_WECHATPAY);
        return record;
    }

    public String getPayContent() {
        return payContent==null?"":payContent;
    }

    public String getPayPrice() {
        return payPrice==null?"":payPrice;
    }

    public int getPayType() {
        return payType;
    }

    public String getPayWay() {
        // With no method set, the record reads as WeChat, the same label the wechat factory
        // stores.
        return payWay==null?"微信":payWay;
    }

    public void setPayContent(String payContent) {
        this.payContent = payContent;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayWay(int payWayType) {
        // Only PAY_WAY_WECHATPAY maps to the WeChat label; any other int, not just PAY_WAY_ALIPAY,
        // gives the Alipay label.
        this.payWay = payWayType == PAY_WAY_WECHATPAY ? "微信" : "支付宝";
    }
}
