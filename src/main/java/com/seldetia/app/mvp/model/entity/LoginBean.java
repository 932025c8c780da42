/*
 * Holds status, msg and uid as read-only strings. Unlike StatusBean, status here is text.
 */
package com.seldetia.app.mvp.model.entity;

public class LoginBean {

    private String status;
    private String msg;
    private String uid;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getUid() {
        return uid;
    }
}
