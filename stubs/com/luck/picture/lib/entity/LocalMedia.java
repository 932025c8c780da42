package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Stand-in for PictureSelector's LocalMedia: one chosen file. The stand-in never crops, so isCut()
 * is false and getCutPath() null.
 */
public class LocalMedia implements Serializable {
    private final String path;
    private final int mimeType;
    private final String pictureType;
    private final long duration;
    private String compressPath;
    private boolean compressed;

    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    /** Sets the compressed file's path and marks the media compressed. */
    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
        this.compressed = true;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public String getCutPath() {
        return null;
    }

    public boolean isCut() {
        return false;
    }

    public long getDuration() {
        return duration;
    }

    public int getMimeType() {
        return mimeType;
    }

    public String getPictureType() {
        return pictureType;
    }
}
