/*
 * Wraps one content string, read through getContent.
 */
package com.seldetia.app.mvp.model.entity;

public class AgreementReceiveBean {
    /** The agreement's HTML. */
    private String content;

    public String getContent() {
        return content;
    }
}
