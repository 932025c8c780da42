/*
 * Holds an int status, 0 if unset, plus msg, order_id and order_sn strings, all read-only.
 */
package com.seldetia.app.mvp.model.entity;

public class UniversalBean {

    private int status;
    private String msg;
    private String order_id;
    private String order_sn;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }
}
