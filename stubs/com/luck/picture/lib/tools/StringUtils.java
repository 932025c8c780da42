package com.luck.picture.lib.tools;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Stand-in for PictureSelector's StringUtils: sets a TextView's compound drawable.
 */
public final class StringUtils {
    /** Puts the drawable at index 0 left, 1 top, 2 right or 3 bottom of the TextView. */
    public static void modifyTextViewDrawable(TextView view, Drawable drawable, int index) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Drawable[] drawables = new Drawable[4];
        drawables[index] = drawable;
        view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
