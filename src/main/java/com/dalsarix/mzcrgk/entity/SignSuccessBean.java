package com.dalsarix.mzcrgk.entity;

import java.io.Serializable;

/**
 * A stored registration as the server answers it: the registrant's name, the fee and the order
 * id the fee is paid against. Serializable so it can pass through an Intent.
 */
public class SignSuccessBean implements Serializable {

    private String name;
    private String pay_cost;
    private String orderid;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPay_cost() {
        return pay_cost == null ? "" : pay_cost;
    }

    public String getOrderid() {
        return orderid == null ? "" : orderid;
    }
}
