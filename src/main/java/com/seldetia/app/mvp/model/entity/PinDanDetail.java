/*
 * Read-only detail record combining a status string, a list of goods ItemBean entries and a list
 * of GroupSubOrdersBean entries that each carry only an avatar string. Both lists are returned as
 * stored, not copied, and are null when absent, so callers must check them before iterating.
 */
package com.seldetia.app.mvp.model.entity;

import java.util.List;

public class PinDanDetail {

    private String status;
    private List<ItemBean> item;
    private List<GroupSubOrdersBean> group_sub_orders;

    public String getStatus() {
        return status;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public List<GroupSubOrdersBean> getGroup_sub_orders() {
        return group_sub_orders;
    }

    public static class ItemBean {

        private String goods_id;
        private String pic;
        private String name;
        private String price;
        private String pdt_desc;
        /**
         * spec_value_id is kept as text and returned unchanged.
         */
        private String spec_value_id;

        public String getGoods_id() {
            return goods_id;
        }

        public String getPic() {
            return pic;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getPdt_desc() {
            return pdt_desc;
        }

        public String getSpec_value_id() {
            return spec_value_id;
        }
    }

    /**
     * Each entry holds just one avatar string. List order is whatever order was stored.
     */
    public static class GroupSubOrdersBean {

        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
