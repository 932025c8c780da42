/*
 * Holds one untyped List<Object>, so callers must cast each element.
 */
package com.seldetia.app.mvp.model.entity;

import java.util.List;

public class WeiBoBean {

    private List<Object> list;

    public List<Object> getList() {
        return list;
    }
}
