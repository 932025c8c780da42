/*
 * title and desc are read-only, while selector can be changed through setSelector.
 */
package com.seldetia.app.mvp.model.entity;

public class PoiBean {

    private String title;
    private String desc;
    private boolean selector;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isSelector() {
        return selector;
    }

    /**
     * Changes only this instance. No other PoiBean's flag is cleared.
     */
    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}
