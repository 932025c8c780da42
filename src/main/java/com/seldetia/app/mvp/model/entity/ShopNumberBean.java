/*
 * number is an int that defaults to 0 rather than null, while price and pic are strings.
 */
package com.seldetia.app.mvp.model.entity;

public class ShopNumberBean {

    private int number;
    private String price;
    private String pic;

    public int getNumber() {
        return number;
    }

    public String getPrice() {
        return price;
    }

    public String getPic() {
        return pic;
    }
}
