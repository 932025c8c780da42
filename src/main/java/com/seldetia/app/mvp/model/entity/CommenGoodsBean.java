/*
 * Holds a list of goods entries, each with an id, name, thumbnail, purchase count and price. Every
 * value is a String, including the count and the price.
 */
package com.seldetia.app.mvp.model.entity;

import java.util.List;

public class CommenGoodsBean {

    /**
     * Null when unfilled; getList returns this same list with no copy and no null check.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String goods_id;
        private String goods_name;
        private String thumb_img;
        private String buy_count;
        /**
         * A String, so any sum or comparison of prices needs parsing first.
         */
        private String price;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getThumb_img() {
            return thumb_img;
        }

        public String getBuy_count() {
            return buy_count;
        }

        public String getPrice() {
            return price;
        }
    }
}
