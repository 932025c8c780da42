package com.jess.arms.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for MVPArms' ThirdViewUtil: only the members this app calls. MVPArms swaps layout tags
 * for AutoLayout views here; this app has no AutoLayout, so no tag is swapped and the caller
 * inflates its own view.
 */
public final class ThirdViewUtil {
    private ThirdViewUtil() {
    }

    public static View convertAutoView(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
