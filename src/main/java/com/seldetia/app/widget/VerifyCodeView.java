/*
 * Keeps the current code in a field and paints it on each onDraw with fresh random colours and
 * noise lines; newCode replaces it and invalidates, and isEqualsIgnoreCase compares input against
 * it.
 */
package com.seldetia.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * A picture of a random four-character code for the user to type in; a tap draws a new code.
 */
public class VerifyCodeView extends View {
    /**
     * 54 characters: the digits 2 to 9 and the letters without I, L and O in either case.
     */
    private static final String CHARS = "23456789ABCDEFGHJKMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz";
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String code;

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        newCode();
        // A tap sets a new code, so input typed for the previous one no longer matches.
        setOnClickListener(v -> newCode());
    }

    private void newCode() {
        StringBuilder builder = new StringBuilder();
        // Four picks with repetition: 54^4 = 8,503,056 possible codes.
        for (int i = 0; i < 4; i++) {
            builder.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        code = builder.toString();
        invalidate();
    }

    /**
     * Whether input is the code shown, upper or lower case alike.
     */
    public boolean isEqualsIgnoreCase(String input) {
        // A null input gives false.
        return code.equalsIgnoreCase(input);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(238, 238, 238));
        // The width splits into length + 1 steps, with each character at step × (i + 0.6): at 250
        // px wide, step is 50 and x runs 30, 80, 130, 180.
        float step = getWidth() / (code.length() + 1f);
        paint.setTextSize(getHeight() * 0.6f);
        for (int i = 0; i < code.length(); i++) {
            // Every redraw picks new colours and lines, so the picture changes on any invalidate
            // while the code stays the same; channels below 150 keep the text darker than the 238
            // grey background.
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            canvas.drawText(String.valueOf(code.charAt(i)), step * (i + 0.6f), getHeight() * 0.7f, paint);
        }
        for (int i = 0; i < 4; i++) {
            paint.setColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            // The bounds get +1 so endpoints can touch the right and bottom edges, and nextInt
            // still gets a positive bound at zero size.
            canvas.drawLine(random.nextInt(getWidth() + 1), random.nextInt(getHeight() + 1),
                    random.nextInt(getWidth() + 1), random.nextInt(getHeight() + 1), paint);
        }
    }
}
