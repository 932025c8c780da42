/*
 * Wraps a single UserInfoBean, which carries profile strings and a list of OrderStatusBean counts.
 * Everything is read-only and null until filled, so callers must null-check user_info before
 * reading through it.
 */
package com.seldetia.app.mvp.model.entity;

import java.util.List;

public class MineInfoBean {

    private UserInfoBean user_info;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public static class UserInfoBean {

        private String avatar;
        private String nickname;
        private String username;
        private String user_genre;
        private String sex;
        private String birthday;
        private String city;
        private String collection;
        private List<OrderStatusBean> order_status;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUsername() {
            return username;
        }

        public String getUser_genre() {
            return user_genre;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCity() {
            return city;
        }

        public String getCollection() {
            return collection;
        }

        /**
         * Returns the stored list, not a copy. Each entry has only a count string, so showing it
         * as a number needs parsing.
         */
        public List<OrderStatusBean> getOrder_status() {
            return order_status;
        }

        public static class OrderStatusBean {

            /**
             * The count is text, and Integer.parseInt throws on null or non-numeric input.
             */
            private String count;

            public String getCount() {
                return count;
            }
        }
    }
}
