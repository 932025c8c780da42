/*
 * Holds two category lists. The entries in one have an id and a name, and the entries in two have
 * an ID, a name and a thumbnail.
 */
package com.seldetia.app.mvp.model.entity;

import java.util.List;

public class GoodsClassBean {

    private List<OneBean> one;
    private List<TwoBean> two;

    public List<OneBean> getOne() {
        return one;
    }

    public List<TwoBean> getTwo() {
        return two;
    }

    public static class OneBean {

        /**
         * Named cat_id here while TwoBean uses ID; the two lists do not share an id field name.
         */
        private String cat_id;
        private String cat_name;

        public String getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }
    }

    public static class TwoBean {

        /**
         * Upper-case name with the matching getter getID; a field-name-based reader fills it only
         * from a key spelled the same way.
         */
        private String ID;
        private String cat_name;
        private String thumb_img;

        public String getID() {
            return ID;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getThumb_img() {
            return thumb_img;
        }
    }
}
