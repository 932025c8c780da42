/*
 * Measures, draws and handles touches from one star size: the smaller of the width per star and
 * the height. starRating decides how many stars are filled; a tap maps its x to a whole star
 * number. Both setters invalidate so the next draw shows the change.
 */
package com.seldetia.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of stars for a rating: a tap on a star sets the rating to it and then calls the click
 * listener.
 */
public class StarBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * Star count, 5 by default; it must stay above 0, since measuring, drawing and the tap math
     * all divide or multiply by it.
     */
    private int starMaxNumber = 5;
    /**
     * May be fractional, but drawing fills whole stars: 2.3 fills indices 0, 1 and 2, three stars,
     * since 2 < 2.3.
     */
    private float starRating;

    public StarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStarMaxNumber(int starMaxNumber) {
        this.starMaxNumber = starMaxNumber;
        invalidate();
    }

    public void setStarRating(float starRating) {
        this.starRating = starRating;
        invalidate();
    }

    public float getStarRating() {
        return starRating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Prefers 24 dp per star: at density 2 that is 48 px each, 240 px wide for five;
        // resolveSize lets the parent's limits override it.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * starMaxNumber, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Same star size as onDraw, so a tap lands on the star drawn there: width 300, height
            // 40 and 5 stars give 40 px, and x 95 gives 95/40 = 2, plus 1 = 3.
            float starWidth = Math.min(getWidth() / (float) starMaxNumber, getHeight());
            // Clamped to 1..starMaxNumber, so a tap past the last star gives the maximum and no
            // tap gives 0.
            setStarRating(Math.min(starMaxNumber, Math.max(1, (int) (event.getX() / starWidth) + 1)));
            // The click listener runs after the rating is set, so it can read the new value
            // through getStarRating.
            performClick();
        }
        // Consumes every event, including the down, so the later ACTION_UP reaches this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() / (float) starMaxNumber, getHeight());
        // 90% of half the cell leaves a gap between neighbouring stars.
        float r = size / 2 * 0.9f;
        for (int i = 0; i < starMaxNumber; i++) {
            float cx = size * i + size / 2;
            float cy = getHeight() / 2f;
            star.reset();
            // Ten points every 36°, alternating outer radius and 0.4 of it, starting at -90° so
            // the first tip points straight up.
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float radius = p % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (radius * Math.cos(angle));
                float y = cy + (float) (radius * Math.sin(angle));
                if (p == 0) star.moveTo(x, y);
                else star.lineTo(x, y);
            }
            star.close();
            // Stars whose index is below the rating are drawn in the fill colour, the rest in
            // light grey.
            paint.setColor(i < starRating ? Color.rgb(255, 170, 0) : Color.rgb(220, 220, 220));
            canvas.drawPath(star, paint);
        }
    }
}
