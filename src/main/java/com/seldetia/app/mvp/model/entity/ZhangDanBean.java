/*
 * Read-only entry of six strings: type, amount, bank, bank_user, bank_code and add_time. Because
 * amount is text, summing entries requires parsing each one.
 */
package com.seldetia.app.mvp.model.entity;

public class ZhangDanBean {

    private String type;
    private String amount;
    private String bank;
    private String bank_user;
    private String bank_code;
    private String add_time;

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getBank() {
        return bank;
    }

    public String getBank_user() {
        return bank_user;
    }

    public String getBank_code() {
        return bank_code;
    }

    public String getAdd_time() {
        return add_time;
    }
}
