/*
 * Read-only goods summary with goods_id, goods_name, goods_type, price and thumb_img, all strings.
 * Because price is text, any arithmetic on it needs parsing first.
 */
package com.seldetia.app.mvp.model.entity;

public class MineCollectionBean {

    private String goods_id;
    private String goods_name;
    private String goods_type;
    private String price;
    private String thumb_img;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getPrice() {
        return price;
    }

    public String getThumb_img() {
        return thumb_img;
    }
}
