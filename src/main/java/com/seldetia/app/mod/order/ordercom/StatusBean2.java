/*
 * Read-only result with a status code, a message and an order id. Each field keeps its default
 * until written directly.
 */
package com.seldetia.app.mod.order.ordercom;

public class StatusBean2 {

    private int status;
    private String msg;
    private String orderId;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrderId() {
        return orderId;
    }
}
