package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Umeng Share's ShareAction (a sharing service; no platform app is present).
 * open() shows the share board, a dialog listing the display-list platforms and the added buttons,
 * and reports the chosen entry to the ShareBoardlistener. share() reports through the
 * UMShareListener's onError that the platform's app is not present.
 */
public class ShareAction {
    private final Activity activity;
    private final List<SnsPlatform> board = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private UMWeb media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        for (SHARE_MEDIA p : platforms) {
            // Entries are labelled with the enum constant's name and have no icon, while Umeng's
            // board shows each platform's own name and icon.
            board.add(new SnsPlatform(p.name(), p, 0));
        }
        return this;
    }

    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        int iconId = activity.getResources().getIdentifier(icon, "drawable", activity.getPackageName());
        board.add(new SnsPlatform(showWord, null, iconId));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public void open() {
        ArrayAdapter<SnsPlatform> adapter = new ArrayAdapter<SnsPlatform>(activity,
                android.R.layout.simple_list_item_1, board) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(getItem(position).mShowWord);
                view.setCompoundDrawablesWithIntrinsicBounds(getItem(position).mIcon, 0, 0, 0);
                return view;
            }
        };
        new AlertDialog.Builder(activity)
                .setAdapter(adapter, (dialog, which) -> {
                    SnsPlatform chosen = board.get(which);
                    boardListener.onclick(chosen, chosen.mPlatform);
                })
                .show();
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public void share() {
        // Only onError is called here, and the media is never used. Umeng first calls onStart,
        // then onResult, onError or onCancel according to the platform's answer.
        callback.onError(platform, new Throwable("No " + platform + " app is present on this device"));
    }
}
