// Stand-in for QMUI's QMUITopBar: only the members this app calls. A bar with a centred title,
// image and text buttons added from the left and right edges inwards.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class QMUITopBar extends RelativeLayout {

    private TextView titleView;
    private View lastLeftView;
    private View lastRightView;

    public QMUITopBar(Context context) {
        this(context, null);
    }

    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(dp(56));
    }

    public TextView setTitle(String title) {
        if (titleView == null) {
            titleView = new TextView(getContext());
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTextColor(Color.BLACK);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setSingleLine(true);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(CENTER_IN_PARENT);
            addView(titleView, lp);
        }
        titleView.setText(title);
        return titleView;
    }

    public ImageButton addLeftImageButton(int drawableResId, int viewId) {
        ImageButton button = makeImageButton(drawableResId, viewId);
        addLeftView(button);
        return button;
    }

    public ImageButton addRightImageButton(int drawableResId, int viewId) {
        ImageButton button = makeImageButton(drawableResId, viewId);
        addRightView(button);
        return button;
    }

    public Button addLeftTextButton(String text, int viewId) {
        Button button = makeTextButton(text, viewId);
        addLeftView(button);
        return button;
    }

    public Button addRightTextButton(String text, int viewId) {
        Button button = makeTextButton(text, viewId);
        addRightView(button);
        return button;
    }

    private void addLeftView(View view) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        if (lastLeftView == null) lp.addRule(ALIGN_PARENT_LEFT);
        else lp.addRule(RIGHT_OF, lastLeftView.getId());
        addView(view, lp);
        lastLeftView = view;
    }

    private void addRightView(View view) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        if (lastRightView == null) lp.addRule(ALIGN_PARENT_RIGHT);
        else lp.addRule(LEFT_OF, lastRightView.getId());
        addView(view, lp);
        lastRightView = view;
    }

    private ImageButton makeImageButton(int drawableResId, int viewId) {
        ImageButton button = new ImageButton(getContext());
        button.setId(viewId);
        button.setBackground(null);
        button.setImageResource(drawableResId);
        button.setPadding(dp(12), 0, dp(12), 0);
        return button;
    }

    private Button makeTextButton(String text, int viewId) {
        Button button = new Button(getContext());
        button.setId(viewId);
        button.setBackground(null);
        button.setAllCaps(false);
        button.setGravity(Gravity.CENTER);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setPadding(dp(12), 0, dp(12), 0);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setText(text);
        return button;
    }

    @Override
    protected void onMeasure(int w, int h) {
        super.onMeasure(w, MeasureSpec.makeMeasureSpec(dp(56), MeasureSpec.EXACTLY));
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
