/*
 * Carries a single count, kept as a String, not a number.
 */
package com.seldetia.app.mvp.model.entity;

public class CartNumBean {

    private String count;

    public String getCount() {
        return count;
    }
}
