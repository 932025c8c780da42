/*
 * Keeps the grid from ever scrolling vertically itself; the constructor passes span count,
 * orientation and reverse flag straight to GridLayoutManager.
 */
package com.seldetia.app.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid that takes the height of all its rows, for a RecyclerView inside a ScrollView: given no
 * height limit, GridLayoutManager's auto-measure lays out every child. The ScrollView scrolls, not
 * the grid.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Returning false means vertical drags are never consumed by the grid and reach the parent
     * instead, whatever the orientation.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
