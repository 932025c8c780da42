/*
 * Builds its three children in code, keeps the count in number and routes both buttons through
 * setNumber, which clamps the value and shows it.
 */
package com.seldetia.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A quantity picker "− n +": n starts at 1 and never goes below 1.
 */
public class NumberButton extends LinearLayout {
    private final TextView numberView;
    /**
     * At least 1 at all times but with no upper limit: a tap on + at Integer.MAX_VALUE overflows,
     * and the clamp then brings it back to 1.
     */
    private int number = 1;

    public NumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context);
        minus.setText("−");
        numberView = new TextView(context);
        numberView.setGravity(Gravity.CENTER);
        // At least two ems wide whatever the digits.
        numberView.setMinEms(2);
        Button plus = new Button(context);
        plus.setText("+");
        addView(minus);
        addView(numberView);
        addView(plus);
        // Both buttons read the current number when clicked: at 1, − calls setNumber(0), which is
        // clamped back to 1.
        minus.setOnClickListener(v -> setNumber(number - 1));
        plus.setOnClickListener(v -> setNumber(number + 1));
        // Shows the starting 1; the field's default alone would leave the text empty.
        setNumber(1);
    }

    private void setNumber(int number) {
        this.number = Math.max(1, number);
        numberView.setText(String.valueOf(this.number));
    }

    /**
     * The clamped count, never below 1.
     */
    public int getNumber() {
        return number;
    }
}
