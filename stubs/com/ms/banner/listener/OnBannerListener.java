// Stand-in for Banner's (com.ms.banner) click listener.
package com.ms.banner.listener;

public interface OnBannerListener {
    void onBannerClick(int position);
}
