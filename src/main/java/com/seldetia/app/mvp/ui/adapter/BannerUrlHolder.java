/*
 * Supplies banner pages from an inflated layout. createView inflates the item layout and keeps its
 * image view, and onBind hands the page data to loadImage, which fills that view with Glide.
 */
package com.seldetia.app.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ms.banner.holder.BannerViewHolder;
import com.seldetia.app.R;

public class BannerUrlHolder implements BannerViewHolder {

    private ImageView imageView;

    @Override
    public void onBind(Context context, int position, Object data) {

        // The cast requires every banner item to be a String; any other type throws
        // ClassCastException here.
        loadImage(context, position, (String) data);

    }

    @Override
    public View createView(Context context) {
        //创建视图
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item2, null);
        // The kept view is the one loadImage fills, so createView must come before any bind.
        imageView = (ImageView) view.findViewById(R.id.image);
        return view;
    }



    public void loadImage(Context context, int position, String imageUrl){
        Glide.with(context).load(imageUrl).into(imageView);
    }
}
