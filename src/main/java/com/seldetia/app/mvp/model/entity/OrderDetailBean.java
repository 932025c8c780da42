/*
 * Read-only order record. It has order-level strings such as order_sn, status, shipping, contact
 * and payment text, plus a list of ItemBean lines for single goods entries. Amounts and counts are
 * all strings, so the class does no arithmetic, and a caller totalling price times nums must parse
 * both.
 */
package com.seldetia.app.mvp.model.entity;

import java.util.List;

public class OrderDetailBean {

    private String order_sn;
    private String status;
    private String express_com;
    private String express_no;
    private String ship_addr;
    private String ship_name;
    private String buyer_mobile;
    private String store_name;
    private String createtime;
    private String pay_amount;
    /**
     * goods_count is separate from item.size(), and nothing here keeps the two in agreement.
     */
    private String goods_count;
    private List<ItemBean> item;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getStatus() {
        return status;
    }

    public String getExpress_com() {
        return express_com;
    }

    public String getExpress_no() {
        return express_no;
    }

    public String getShip_addr() {
        return ship_addr;
    }

    public String getShip_name() {
        return ship_name;
    }

    public String getBuyer_mobile() {
        return buyer_mobile;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getGoods_count() {
        return goods_count;
    }

    /**
     * Returns the stored list reference, or null when absent. Check for null before iterating.
     */
    public List<ItemBean> getItem() {
        return item;
    }

    /**
     * Shares goods_id, pic, name, pdt_desc and price with PinDanDetail.ItemBean, but carries nums
     * instead of spec_value_id.
     */
    public static class ItemBean {

        private String goods_id;
        private String pic;
        private String name;
        private String pdt_desc;
        private String price;
        private String nums;

        public String getGoods_id() {
            return goods_id;
        }

        public String getPic() {
            return pic;
        }

        public String getName() {
            return name;
        }

        public String getPdt_desc() {
            return pdt_desc;
        }

        public String getPrice() {
            return price;
        }

        public String getNums() {
            return nums;
        }
    }
}
