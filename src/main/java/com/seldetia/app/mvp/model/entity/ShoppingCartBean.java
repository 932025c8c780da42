/*
 * Holds cart contents as goods_list, a list of GoodsListBean groups that each hold a list of
 * ListBean lines. ListBean has two writable fields, num and choosed, so quantity and selection can
 * be changed in place. Both edits affect only that object.
 */
package com.seldetia.app.mvp.model.entity;

import java.util.List;

public class ShoppingCartBean {

    private List<GoodsListBean> goods_list;

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public static class GoodsListBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String cart_id;
            private String name;
            private String num;
            private String sales_price;
            private String pic;
            private String pdt_desc;
            /**
             * false on a new object. Only setChoosed changes it, and no other field is derived
             * from it.
             */
            private boolean choosed;

            public String getCart_id() {
                return cart_id;
            }

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }

            /**
             * Accepts any string, including null or non-numeric text, with no range check.
             */
            public void setNum(String num) {
                this.num = num;
            }

            public String getSales_price() {
                return sales_price;
            }

            public String getPic() {
                return pic;
            }

            public String getPdt_desc() {
                return pdt_desc;
            }

            public boolean isChoosed() {
                return choosed;
            }

            public void setChoosed(boolean choosed) {
                this.choosed = choosed;
            }
        }
    }
}
