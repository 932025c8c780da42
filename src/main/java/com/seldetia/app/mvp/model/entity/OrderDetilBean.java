/*
 * Only the doubly nested OrderInfoBean.ItemBean holds data: img, name and price as read-only
 * strings. The two outer classes declare no fields.
 */
package com.seldetia.app.mvp.model.entity;

public class OrderDetilBean {

    public static class OrderInfoBean {
        public static class ItemBean {

            private String img;
            private String name;
            private String price;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
