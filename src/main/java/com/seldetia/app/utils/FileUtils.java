/*
 * Writes a string as UTF-8 into the app's private file of the given name, replacing earlier
 * contents, and reads the whole file back as a string.
 */
package com.seldetia.app.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Small values kept across screens, each in the app's private file of its name.
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static void writeStringToFile(Context context, String value, String fileName) {
        // MODE_PRIVATE without append overwrites any earlier file; try-with-resources closes the
        // stream even when the write fails.
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Write errors are printed and swallowed, so the caller gets no sign the value wasn't
            // stored.
            e.printStackTrace();
        }
    }

    /**
     * @throws IOException when no value was written under fileName
     */
    public static String readFileAsString(Context context, String fileName) throws IOException {
        // openFileInput throws FileNotFoundException, an IOException, when no such file exists.
        try (FileInputStream in = context.openFileInput(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 1 KB chunks until read returns -1: a 2500-byte file takes reads of 1024,
            // 1024 and 452.
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoded only after all bytes are gathered, so a multibyte character split across two
            // chunks stays whole.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
