package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for Umeng Share's SnsPlatform: one entry of the share board. mShowWord is its label;
 * mPlatform is null for a button added with ShareAction.addButton; mIcon is a drawable id or 0.
 */
public class SnsPlatform {
    public String mShowWord;
    public SHARE_MEDIA mPlatform;
    public int mIcon;

    public SnsPlatform(String showWord, SHARE_MEDIA platform, int icon) {
        mShowWord = showWord;
        mPlatform = platform;
        mIcon = icon;
    }
}
