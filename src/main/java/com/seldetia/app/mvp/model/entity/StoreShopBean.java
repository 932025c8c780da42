/*
 * Holds the store goods response, which Gson fills from JSON as three lists: remove, new and list.
 * A list is left null when its key is missing. The new and list arrays share the NewBean shape,
 * while remove uses the smaller RemoveBean.
 */
package com.seldetia.app.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreShopBean {

    private List<RemoveBean> remove;
    @SerializedName("new")
    private List<NewBean> newX;
    private List<NewBean> list;

    public List<RemoveBean> getRemove() {
        return remove;
    }

    public void setRemove(List<RemoveBean> remove) {
        this.remove = remove;
    }

    public List<NewBean> getNewX() {
        return newX;
    }

    public void setNewX(List<NewBean> newX) {
        this.newX = newX;
    }

    public List<NewBean> getList() {
        return list;
    }

    public void setList(List<NewBean> list) {
        this.list = list;
    }

    /**
     * Holds only an id and the md_img string for each entry of the remove array.
     */
    public static class RemoveBean {

        private String id;
        private String md_img;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMd_img() {
            return md_img;
        }

        public void setMd_img(String md_img) {
            this.md_img = md_img;
        }
    }

    /**
     * Every value is kept as a String, prices and flags included, so callers must convert
     * market_price and read is_promote and is_credit themselves. Gson reads a JSON number into
     * these String fields as its text.
     */
    public static class NewBean {

        private String id;
        private String goods_name;
        private String thumb_img;
        private String market_price;
        private String add_time;
        private String is_promote;
        private String is_credit;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getThumb_img() {
            return thumb_img;
        }

        public void setThumb_img(String thumb_img) {
            this.thumb_img = thumb_img;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getIs_promote() {
            return is_promote;
        }

        public void setIs_promote(String is_promote) {
            this.is_promote = is_promote;
        }

        public String getIs_credit() {
            return is_credit;
        }

        public void setIs_credit(String is_credit) {
            this.is_credit = is_credit;
        }
    }
}
