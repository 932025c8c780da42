package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for PictureSelector's PictureFileUtils: the picker's cache folder of compressed copies.
 */
public final class PictureFileUtils {
    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "picture_cache");
        dir.mkdirs();
        return dir;
    }

    /** Deletes the compressed copies the picker has written. */
    public static void deleteCacheDirFile(Context context) {
        File[] files = getCacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
