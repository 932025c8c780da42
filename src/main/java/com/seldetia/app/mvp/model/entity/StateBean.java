/*
 * Holds an int status that defaults to 0, plus msg and cart_id strings.
 */
package com.seldetia.app.mvp.model.entity;

public class StateBean {

    private int status;
    private String msg;
    private String cart_id;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getCart_id() {
        return cart_id;
    }
}
