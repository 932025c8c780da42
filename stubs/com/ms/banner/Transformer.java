// Stand-in for Banner's (com.ms.banner) page animations: only the one this app uses.
package com.ms.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {

    public static Class<? extends ViewPager.PageTransformer> BackgroundToForeground = BackgroundToForegroundTransformer.class;

    /** The incoming page grows from the back while the outgoing one slides away. */
    public static class BackgroundToForegroundTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            float scale = position < 0 ? 1f : Math.max(1f - position, 0.5f);
            page.setPivotX(page.getWidth() * 0.5f);
            page.setPivotY(page.getHeight() * 0.5f);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setTranslationX(position < 0 ? 0f : -page.getWidth() * position);
        }
    }
}
