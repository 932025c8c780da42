package com.seldetia.app.mod.order;

public class OrderStageWithAddress {

    private DefaultAddress defaultAddress;
    private StoreInfo storeInfo;
    private Goods goods;
    private String total;

    public DefaultAddress getDefaultAddress() {
        return defaultAddress;
    }

    public StoreInfo getStoreInfo() {
        return storeInfo;
    }

    public Goods getGoods() {
        return goods;
    }

    public String getTotal() {
        return total;
    }

    public static class DefaultAddress {

        private String name;
        private String phone;
        private String address;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }
    }

    public static class StoreInfo {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class Goods {

        private String name;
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
