/*
 * Holds a list of orders, each carrying ids, two status strings, a total, a goods count and a list
 * of item entries. Orders and items implement Serializable, so one order can be serialized
 * together with its items.
 */
package com.seldetia.app.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class FullorderListBean {

    /**
     * Null when unfilled; the getter returns the list itself, not a copy.
     */
    private List<OrderListBean> order_list;

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    /**
     * Serializing an order also serializes its item list, so ItemBean must stay Serializable or
     * writing an order fails with NotSerializableException.
     */
    public static class OrderListBean implements Serializable {

        private String order_id;
        private String order_sn;
        /**
         * status and return_status are Strings, so checks against them are string comparisons, not
         * numeric ones.
         */
        private String status;
        private String return_status;
        private String total_price;
        private String goods_count;
        /**
         * May be null when the order carries no items; getItem does not guard against that.
         */
        private List<ItemBean> item;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getStatus() {
            return status;
        }

        public String getReturn_status() {
            return return_status;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public static class ItemBean implements Serializable {

            private String goods_id;
            private String name;
            private String pdt_desc;
            private String pic;

            public String getGoods_id() {
                return goods_id;
            }

            public String getName() {
                return name;
            }

            public String getPdt_desc() {
                return pdt_desc;
            }

            public String getPic() {
                return pic;
            }
        }
    }
}
