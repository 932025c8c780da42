/*
 * Two read-only values: an int status, 0 if unset, and a msg string.
 */
package com.seldetia.app.mvp.model.entity;

public class StatusBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
