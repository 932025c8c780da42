/*
 * Holds a single share_qr_url string behind a plain getter and setter.
 */
package com.seldetia.app.mvp.model.entity;

public class ShareImgBean {
    private String share_qr_url;

    public String getShare_qr_url() {
        return share_qr_url;
    }

    public void setShare_qr_url(String share_qr_url) {
        this.share_qr_url = share_qr_url;
    }
}
