/*
 * Read-only list of OrderListBean records, each with order_id, total_price, add_time, a goods
 * ItemBean list and a GroupSubOrdersBean avatar list. Because of the three levels of nesting, a
 * caller reaching an avatar must null-check order_list, then the order, then group_sub_orders.
 */
package com.seldetia.app.mvp.model.entity;

import java.util.List;

public class PinTuanListBean {

    private List<OrderListBean> order_list;

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    public static class OrderListBean {

        private String order_id;
        /**
         * total_price is text and is not derived from item, and nothing here checks it against the
         * goods lines.
         */
        private String total_price;
        private String add_time;
        private List<ItemBean> item;
        private List<GroupSubOrdersBean> group_sub_orders;

        public String getOrder_id() {
            return order_id;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getAdd_time() {
            return add_time;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public List<GroupSubOrdersBean> getGroup_sub_orders() {
            return group_sub_orders;
        }

        public static class ItemBean {

            private String goods_id;
            private String name;
            /**
             * nums is a string, so counting goods needs parsing.
             */
            private String nums;
            private String pic;

            public String getGoods_id() {
                return goods_id;
            }

            public String getName() {
                return name;
            }

            public String getNums() {
                return nums;
            }

            public String getPic() {
                return pic;
            }
        }

        public static class GroupSubOrdersBean {

            private String avatar;

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
