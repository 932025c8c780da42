/*
 * Read-only int status and a version string. The version is text and is not parsed.
 */
package com.seldetia.app.mvp.model.entity;

public class UpdateBean {

    private int status;
    private String version;

    public int getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }
}
