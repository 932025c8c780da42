/*
 * Read-only pair of region_id and local_name strings, null until filled.
 */
package com.seldetia.app.mvp.model.entity;

public class ProvinceBean {

    private String region_id;
    private String local_name;

    public String getRegion_id() {
        return region_id;
    }

    public String getLocal_name() {
        return local_name;
    }
}
