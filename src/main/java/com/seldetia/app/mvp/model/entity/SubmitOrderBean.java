/*
 * Read-only order preview holding an order_price string and a goods_list of GoodsListBean lines,
 * each with name, pdt_desc, sales_price, num and pic strings.
 */
package com.seldetia.app.mvp.model.entity;

import java.util.List;

public class SubmitOrderBean {

    /**
     * Stored as given and never recomputed from the goods lines.
     */
    private String order_price;
    private List<GoodsListBean> goods_list;

    public String getOrder_price() {
        return order_price;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    /**
     * Each line's sales_price and num are text, so a line total needs both parsed.
     */
    public static class GoodsListBean {

        private String name;
        private String pdt_desc;
        private String sales_price;
        private String num;
        private String pic;

        public String getName() {
            return name;
        }

        public String getPdt_desc() {
            return pdt_desc;
        }

        public String getSales_price() {
            return sales_price;
        }

        public String getNum() {
            return num;
        }

        public String getPic() {
            return pic;
        }
    }
}
