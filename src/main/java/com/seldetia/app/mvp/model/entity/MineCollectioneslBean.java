/*
 * Holds idk, title and goods_name as read-only strings. Each stays null unless reflection fills
 * it, since nothing in the class writes them.
 */
package com.seldetia.app.mvp.model.entity;

public class MineCollectioneslBean {

    private String idk;
    private String title;
    private String goods_name;

    public String getIdk() {
        return idk;
    }

    public String getTitle() {
        return title;
    }

    public String getGoods_name() {
        return goods_name;
    }
}
