// Stand-in for QMUI's QMUICollapsingTopBarLayout: the app only binds it, so the support library's
// collapsing layout does the work.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.AttributeSet;

public class QMUICollapsingTopBarLayout extends CollapsingToolbarLayout {

    public QMUICollapsingTopBarLayout(Context context) {
        super(context);
    }

    public QMUICollapsingTopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
