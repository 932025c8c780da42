/*
 * Turns the pictures into a list of their big URLs and hands it to the banner with a holder
 * factory, auto-play and a 3000 ms delay, then starts it.
 */
package com.seldetia.app.utils;

import com.ms.banner.Banner;
import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.holder.HolderCreator;
import com.seldetia.app.mvp.model.entity.GoodsBean;
import com.seldetia.app.mvp.ui.adapter.BannerUrlHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a banner with a goods item's pictures and starts it.
 */
public final class BannerUtils {
    private BannerUtils() {
    }

    /**
     * @param title not shown: the banner has no title line
     */
    public static void showBanner(Banner banner, List<GoodsBean.PicBean> pics, String title) {
        // One URL per picture in list order; pics must not be null, and an empty list gives the
        // banner no pages.
        List<String> urls = new ArrayList<>();
        for (GoodsBean.PicBean pic : pics) {
            urls.add(pic.getBig());
        }
        // The offscreen limit equals the page count, so every page stays created: with 5 pictures,
        // all 5 are kept; start() runs after the chain has set pages and delay.
        banner.setAutoPlay(true)
                .setOffscreenPageLimit(urls.size())
                .setPages(urls, new HolderCreator<BannerViewHolder>() {
                    @Override
                    public BannerViewHolder createViewHolder() {
                        // A new holder for each page the banner asks for.
                        return new BannerUrlHolder();
                    }
                })
                .setDelayTime(3000)
                .start();
    }
}
