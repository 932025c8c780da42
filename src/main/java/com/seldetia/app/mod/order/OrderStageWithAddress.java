/*
 * Adds a default address and an order total to the inherited store and goods. Like the parent
 * class, every field stays null unless it is written directly.
 */
package com.seldetia.app.mod.order;

/** The crowd-funding checkout preview with the buyer's default address; store and goods as OrderStage. */
public class OrderStageWithAddress extends OrderStage {

    private DefaultAddress defaultAddress;
    /**
     * The total is its own text field and is not computed from the goods price here.
     */
    private String total;

    public DefaultAddress getDefaultAddress() {
        return defaultAddress;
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
}
