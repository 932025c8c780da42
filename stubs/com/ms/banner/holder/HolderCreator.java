// Stand-in for Banner's (com.ms.banner) holder factory: one new holder per page.
package com.ms.banner.holder;

public interface HolderCreator<VH extends BannerViewHolder> {
    VH createViewHolder();
}
