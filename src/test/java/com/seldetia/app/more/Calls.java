/*
 * Writes small one-colour PNG files into the app's cache folder, for tests that hand image files
 * to a picker result and later compare uploaded bytes with them.
 */
package com.seldetia.app.more;

import android.content.Context;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/** What these tests share beyond AppTestCase: an image file. */
final class Calls {
    private Calls() {
    }

    /** A real PNG image of one colour in the app's cache folder. */
    static File image(Context context, String name, int rgb) {
        try {
            // An 8x8 RGB image with every pixel set to rgb; reusing a name overwrites the earlier
            // file.
            BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) img.setRGB(x, y, rgb);
            File file = new File(context.getCacheDir(), name);
            ImageIO.write(img, "png", file);
            return file;
        } catch (IOException e) {
            // Wrapping the IOException lets callers use the helper without declaring checked
            // exceptions.
            throw new AssertionError(e);
        }
    }
}
