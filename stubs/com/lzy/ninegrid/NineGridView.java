// Stand-in for NineGridView (com.lzy.ninegrid): only the member this app calls. Shows up to nine
// thumbnails (loaded with Glide) in a three-column grid of squares; a tap goes to the adapter.
package com.lzy.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.List;

public class NineGridView extends ViewGroup {

    private static final int COLUMNS = 3;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(final NineGridViewClickAdapter adapter) {
        removeAllViews();
        List<ImageInfo> images = adapter.getImageInfo();
        for (int i = 0; i < Math.min(images.size(), 9); i++) {
            final int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> adapter.onImageItemClick(getContext(), this, index, images));
            addView(imageView);
            Glide.with(getContext()).load(images.get(i).thumbnailUrl).into(imageView);
        }
    }

    private int gap() {
        return (int) (3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = (width - getPaddingLeft() - getPaddingRight() - gap() * (COLUMNS - 1)) / COLUMNS;
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % COLUMNS) * (child.getMeasuredWidth() + gap());
            int top = getPaddingTop() + (i / COLUMNS) * (child.getMeasuredHeight() + gap());
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
