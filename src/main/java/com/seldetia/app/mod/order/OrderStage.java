/*
 * Read-only holder for an order preview's store and its single goods entry. No setters or
 * constructor assign the fields, so every getter returns null until the fields are written
 * directly.
 */
package com.seldetia.app.mod.order;

public class OrderStage {

    private StoreInfo storeInfo;
    private Goods goods;

    public StoreInfo getStoreInfo() {
        return storeInfo;
    }

    public Goods getGoods() {
        return goods;
    }

    public static class StoreInfo {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class Goods {

        private String name;
        /**
         * The price stays text, exactly as stored, and nothing here parses it.
         */
        private String price;
        private String img;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getImg() {
            return img;
        }
    }
}
