/*
 * Read-only goods search entry holding ids, name, type, thumb_img and two price strings. Neither
 * price is parsed or compared here.
 */
package com.seldetia.app.mvp.model.entity;

public class SearchGoodsBean {

    private String goods_id;
    private String goods_type;
    private String goods_name;
    private String thumb_img;
    private String price;
    /**
     * Stored separately from price, and no order between market_price and price is enforced.
     */
    private String market_price;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public String getPrice() {
        return price;
    }

    public String getMarket_price() {
        return market_price;
    }
}
