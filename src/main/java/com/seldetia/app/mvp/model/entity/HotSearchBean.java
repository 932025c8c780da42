/*
 * Holds one keywords string with a getter and no setter, null until assigned.
 */
package com.seldetia.app.mvp.model.entity;

public class HotSearchBean {

    private String keywords;

    public String getKeywords() {
        return keywords;
    }
}
