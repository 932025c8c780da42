package com.xuexiang.xupdate.entity;

/**
 * Stand-in for XUpdate's UpdateEntity: what an IUpdateParser reads from the version reply.
 * downloadUrl must be set when hasUpdate is true: the offer opens it.
 */
public class UpdateEntity {
    private final boolean hasUpdate;
    private final String versionName;
    private final String updateContent;
    private final String downloadUrl;

    public UpdateEntity(boolean hasUpdate, String versionName, String updateContent, String downloadUrl) {
        this.hasUpdate = hasUpdate;
        this.versionName = versionName;
        this.updateContent = updateContent;
        this.downloadUrl = downloadUrl;
    }

    public boolean hasUpdate() {
        return hasUpdate;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
