package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's PictureConfig: the constants the app compares.
 */
public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;
}
