/*
 * Serializable province record with string fields for id, name, initials, order index, status,
 * price, agreement and a QR code value. The only constructor takes id and province name and leaves
 * the rest null until set; each getter reads null back as an empty string.
 */
package com.dalsarix.mzcrgk.entity.home;

import java.io.Serializable;

public class SelectProvinceBean implements Serializable {



    private String id;
    private String uniacid;
    private String province_name;
    private String initials;
    private String order_index;
    private String status;

    private String price;//价格
    private String agreement;//协议
    private String qr_code;//二维码

    /**
     * Declaring this constructor means Java adds no no-argument one, so code creating the bean
     * must pass an id and a province name.
     */
    public SelectProvinceBean(String id, String province_name){
        this.id = id;
        this.province_name = province_name;
    }

    public String getAgreement() {
        return agreement == null ? "" : agreement;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getInitials() {
        return initials == null ? "" : initials;
    }

    /**
     * order_index is a string, so sorting by it compares text unless it is parsed first.
     */
    public String getOrder_index() {
        return order_index == null ? "" : order_index;
    }

    /**
     * Price is kept as text; a caller doing arithmetic must parse it and handle "" for an unset
     * price.
     */
    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getProvince_name() {
        return province_name == null ? "" : province_name;
    }

    public String getQr_code() {
        return qr_code == null ? "" : qr_code;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getUniacid() {
        return uniacid == null ? "" : uniacid;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public void setOrder_index(String order_index) {
        this.order_index = order_index;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
    }
}
