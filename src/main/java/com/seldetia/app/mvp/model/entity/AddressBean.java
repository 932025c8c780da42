/*
 * Holds a list of address entries, each with an id, contact name and phone, several location
 * strings and a default flag. is_default is the only field with a setter. All other fields are
 * private with no setters or constructor, so only a reflective reader can fill them.
 */
package com.seldetia.app.mvp.model.entity;

import java.util.List;

public class AddressBean {

    /**
     * Stays null when nothing fills it; getList returns the list itself, so callers must check for
     * null before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String address_id;
        private String name;
        private String phone;
        private String addr;
        private String address;
        private String province;
        private String city;
        private String district;
        /**
         * Unlike every other field here, this is an int, so an unfilled entry reads as 0 rather
         * than null.
         */
        private int is_default;

        public String getAddress_id() {
            return address_id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddr() {
            return addr;
        }

        public String getAddress() {
            return address;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public int getIs_default() {
            return is_default;
        }

        /**
         * The only setter in this type, so the default flag can be changed in place on an existing
         * entry.
         */
        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }
    }
}
