/*
 * Each public method picks a layout manager and an optional item decoration, then ends in the
 * private setup, which installs both and sets the adapter last. The overloads mostly forward to
 * one another with a fixed divider flag, and the load-more forms then hook up a BaseQuickAdapter
 * listener. Each call adds a new decoration, so calling twice on one view with dividers stacks
 * them.
 */
package com.seldetia.app.app.session;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Sets up a RecyclerView with its layout, optional dividers and adapter in one call.
 */
public final class RecyclerViewHelper {
    private RecyclerViewHelper() {
    }

    public static void setupVerticalList(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        setupVerticalList(context, recyclerView, true, adapter);
    }

    /**
     * With divider false no decoration is made and setup adds none; with true the divider drawable
     * is DividerItemDecoration's default, taken from the theme.
     */
    public static void setupVerticalList(Context context, RecyclerView recyclerView, boolean divider, RecyclerView.Adapter adapter) {
        setup(recyclerView, new LinearLayoutManager(context), divider ? new DividerItemDecoration(context, DividerItemDecoration.VERTICAL) : null, adapter);
    }

    /**
     * A list whose dividers are dividerHeight dp high.
     */
    public static void setupVerticalList(Context context, RecyclerView recyclerView, boolean divider, RecyclerView.Adapter adapter, int dividerHeight) {
        DividerItemDecoration decoration = null;
        if (divider) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor("#EEEEEE"));
            // Converts dp to pixels, rounding to nearest: at density 3.0, 1 dp gives 1 * 3.0 + 0.5
            // = 3.5, cast to 3 px; at density 1.5 it gives 2.0, so 2 px. The width of 0 does not
            // matter, since a vertical divider spans the list.
            drawable.setSize(0, (int) (dividerHeight * context.getResources().getDisplayMetrics().density + 0.5f));
            decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(drawable);
        }
        setup(recyclerView, new LinearLayoutManager(context), decoration, adapter);
    }

    public static void setupVerticalListNoDivider(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        setupVerticalList(context, recyclerView, false, adapter);
    }

    public static void setupLinearLayout(Context context, RecyclerView recyclerView, boolean divider, RecyclerView.Adapter adapter) {
        setupVerticalList(context, recyclerView, divider, adapter);
    }

    public static void setupHorizontalList(Context context, RecyclerView recyclerView, boolean divider, RecyclerView.Adapter adapter) {
        setup(recyclerView, new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
                divider ? new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL) : null, adapter);
    }

    /**
     * Grids reuse the vertical decoration, which draws only horizontal lines under items and none
     * between columns. GridLayoutManager rejects a spanCount below 1.
     */
    public static void setupGridList(Context context, RecyclerView recyclerView, boolean divider, RecyclerView.Adapter adapter, int spanCount) {
        setup(recyclerView, new GridLayoutManager(context, spanCount), divider ? new DividerItemDecoration(context, DividerItemDecoration.VERTICAL) : null, adapter);
    }

    public static void setupGridListNoDivider(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter, int spanCount) {
        setupGridList(context, recyclerView, false, adapter, spanCount);
    }

    /**
     * A list that asks the listener for the next page when its end comes into view.
     */
    public static void setupLoadMoreList(Context context, RecyclerView recyclerView, boolean divider, BaseQuickAdapter adapter, BaseQuickAdapter.RequestLoadMoreListener listener) {
        setupVerticalList(context, recyclerView, divider, adapter);
        // The adapter is already on the RecyclerView when it receives the listener together with
        // that same RecyclerView.
        adapter.setOnLoadMoreListener(listener, recyclerView);
    }

    public static void setupLoadMoreListNoDivider(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter, BaseQuickAdapter.RequestLoadMoreListener listener) {
        setupLoadMoreList(context, recyclerView, false, adapter, listener);
    }

    public static void setupLoadMoreListDefault(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter, BaseQuickAdapter.RequestLoadMoreListener listener) {
        setupLoadMoreList(context, recyclerView, true, adapter, listener);
    }

    /**
     * Items side by side at their own width, wrapping to the next row, like chips.
     */
    public static void setupChipsLayout(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        setup(recyclerView, new ChipsLayoutManager(), null, adapter);
    }

    /**
     * A null decoration means no dividers; a non-null one is added to any decorations the view
     * already has.
     */
    private static void setup(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager, RecyclerView.ItemDecoration decoration, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(layoutManager);
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * Lays the items out in rows from the left, starting a new row when the next item doesn't
     * fit. It doesn't scroll: the RecyclerView takes the height of all rows.
     */
    private static class ChipsLayoutManager extends RecyclerView.LayoutManager {
        @Override
        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        /**
         * Returning true hands wrap_content measuring to RecyclerView, which runs onLayoutChildren
         * while measuring and sizes itself to the children's bounds.
         */
        @Override
        public boolean isAutoMeasureEnabled() {
            return true;
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // All attached views are scrapped first, so each pass rebuilds every row from position
            // 0 and lays out every item, not just the visible ones.
            detachAndScrapAttachedViews(recycler);
            // width is really the rightmost x a chip may reach: the view's width less its right
            // padding.
            int width = getWidth() - getPaddingRight();
            int left = getPaddingLeft();
            int top = getPaddingTop();
            int rowHeight = 0;
            for (int i = 0; i < state.getItemCount(); i++) {
                View child = recycler.getViewForPosition(i);
                addView(child);
                measureChildWithMargins(child, 0, 0);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
                int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
                // A chip wraps when it would pass the right edge, unless it is already first in
                // its row, so a chip wider than the row sits alone on it instead of wrapping again
                // and again. Example: with paddingLeft 0, an edge at 300 and chips 120 wide, the
                // first two go at 0 and 120; the third would end at 360 > 300, so it starts a new
                // row at left 0.
                if (left + w > width && left > getPaddingLeft()) {
                    left = getPaddingLeft();
                    // The new row starts below the tallest chip of the row just finished.
                    top += rowHeight;
                    rowHeight = 0;
                }
                // The box includes the margins, which this call takes off to place the view.
                layoutDecoratedWithMargins(child, left, top, left + w, top + h);
                left += w;
                rowHeight = Math.max(rowHeight, h);
            }
        }
    }
}
