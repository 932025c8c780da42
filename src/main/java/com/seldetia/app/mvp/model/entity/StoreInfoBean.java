/*
 * Read-only store profile of fifteen strings and one int, follow. Because follow is a primitive,
 * it reads 0 when never filled, while every string field reads null. So a missing follow cannot be
 * told apart from an explicit 0.
 */
package com.seldetia.app.mvp.model.entity;

public class StoreInfoBean {

    private String id;
    private String store_logo;
    private String store_name;
    /**
     * evaluate, service_attitude and logistics_speed are strings, so any rating comparison needs
     * parsing.
     */
    private String evaluate;
    private int follow;
    /**
     * all_goods, new_arrival and promotion are also plain strings, not lists.
     */
    private String all_goods;
    private String new_arrival;
    private String promotion;
    private String dynamic;
    private String service_attitude;
    private String logistics_speed;
    private String licence;
    private String content;
    /**
     * province and city are separate strings, and no combined address is built here.
     */
    private String province;
    private String city;
    private String add_time;

    public String getId() {
        return id;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public int getFollow() {
        return follow;
    }

    public String getAll_goods() {
        return all_goods;
    }

    public String getNew_arrival() {
        return new_arrival;
    }

    public String getPromotion() {
        return promotion;
    }

    public String getDynamic() {
        return dynamic;
    }

    public String getService_attitude() {
        return service_attitude;
    }

    public String getLogistics_speed() {
        return logistics_speed;
    }

    public String getLicence() {
        return licence;
    }

    public String getContent() {
        return content;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAdd_time() {
        return add_time;
    }
}
