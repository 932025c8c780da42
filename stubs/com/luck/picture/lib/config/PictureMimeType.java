package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's PictureMimeType: the media kinds the app names.
 */
public final class PictureMimeType {
    public static final String PNG = ".png";

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    public static int ofAudio() {
        return PictureConfig.TYPE_AUDIO;
    }

    /** Kind of a MIME type string such as "image/jpeg": TYPE_IMAGE, TYPE_VIDEO or TYPE_AUDIO. */
    public static int isPictureType(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return PictureConfig.TYPE_VIDEO;
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return PictureConfig.TYPE_AUDIO;
        }
        return PictureConfig.TYPE_IMAGE;
    }
}
