/*
 * Read-only holder of one pay order's six string fields: with no setters or constructor arguments,
 * each getter returns whatever was filled into its field, or null if nothing was.
 */
package com.dalsarix.mzcrgk.entity.course;

import java.io.Serializable;

/**
 * describe: 微信支付下单结果，字段原样填入 PayReq（packageValue 固定为 "Sign=WXPay"）
 */
public class PayResultBean implements Serializable {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
