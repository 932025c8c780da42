/*
 * Holds four independent lists: ad entries with a picture and goods id, cart entries with only a
 * category name, theme entries with id, name and image, and hot entries with names, images and two
 * prices. Every value is a String.
 */
package com.seldetia.app.mvp.model.entity;

import java.util.List;

public class HomeBean {

    /**
     * Any of the four lists can be null when not filled, and each getter returns the list itself.
     */
    private List<AdBean> ad;
    private List<CartBean> cart;
    private List<ThemeBean> theme;
    private List<HotBean> hot;

    public List<AdBean> getAd() {
        return ad;
    }

    public List<CartBean> getCart() {
        return cart;
    }

    public List<ThemeBean> getTheme() {
        return theme;
    }

    public List<HotBean> getHot() {
        return hot;
    }

    public static class AdBean {

        private String ad_pic;
        /**
         * A String, like goods_id in the other goods types, so it can be compared with those ids
         * without conversion.
         */
        private String goods_id;

        public String getAd_pic() {
            return ad_pic;
        }

        public String getGoods_id() {
            return goods_id;
        }
    }

    public static class CartBean {

        /**
         * The only field in this entry; no id is kept alongside the name.
         */
        private String cat_name;

        public String getCat_name() {
            return cat_name;
        }
    }

    public static class ThemeBean {

        private String id;
        private String name;
        private String thumb_img;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb_img() {
            return thumb_img;
        }
    }

    public static class HotBean {

        private String id;
        private String goods_name;
        private String md_img;
        /**
         * price and market_price are both Strings, so ordering or comparing them needs parsing
         * first.
         */
        private String price;
        private String market_price;

        public String getId() {
            return id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getMd_img() {
            return md_img;
        }

        public String getPrice() {
            return price;
        }

        public String getMarket_price() {
            return market_price;
        }
    }
}
