package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * Stand-in for the zxing wrapper's QR code tool (scrambled name kept: no project file names the real
 * one). a(..) builds the QR code with zxing core.
 */
public class b {
    /** QR code of text, width x height, with logo (if any) drawn in the middle, a fifth of the width square; null if encoding fails. */
    public static Bitmap a(String text, int width, int height, Bitmap logo) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            int size = width / 5;
            new Canvas(bitmap).drawBitmap(Bitmap.createScaledBitmap(logo, size, size, true),
                    (width - size) / 2f, (height - size) / 2f, null);
        }
        return bitmap;
    }
}
