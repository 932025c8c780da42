// Stand-in for LabelsView (com.donkingliang.labels): only the members this app calls. Lays out one
// TextView per label in wrapping rows. A tap selects that label (a second tap clears it) and
// reports the label, its text and its position.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class LabelsView extends ViewGroup {

    private OnLabelClickListener listener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        int h = dp(10), v = dp(5);
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            final TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            label.setTag(labels.get(i));
            label.setPadding(h, v, h, v);
            label.setOnClickListener(view -> {
                boolean select = !label.isSelected();
                for (int j = 0; j < getChildCount(); j++) showSelected((TextView) getChildAt(j), false);
                showSelected(label, select);
                if (listener != null) listener.onLabelClick(label, label.getTag(), position);
            });
            showSelected(label, false);
            addView(label);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    private void showSelected(TextView label, boolean selected) {
        label.setSelected(selected);
        int color = selected ? 0xFFF44336 : Color.DKGRAY;
        GradientDrawable background = new GradientDrawable();
        background.setStroke(dp(1), color);
        background.setCornerRadius(dp(4));
        label.setBackground(background);
        label.setTextColor(color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int gap = dp(8), x = 0, y = 0, lineHeight = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                y += lineHeight + gap;
                x = 0;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            usedWidth = Math.max(usedWidth, x - gap);
        }
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int gap = dp(8), x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                y += lineHeight + gap;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }
}
