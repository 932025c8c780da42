/*
 * Supplies banner pages that are a single image. createView builds the ImageView and keeps it in a
 * field, and onBind later loads that page's data into the same view through Glide, so createView
 * must run before onBind.
 */
package com.seldetia.app.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ms.banner.holder.BannerViewHolder;

public class BannerImageHolder implements BannerViewHolder<Object> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        //创建视图
        imageView = new ImageView(context);
        //选择图片填充模式
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT in both directions makes the image view fill the whole banner page.
        imageView.setLayoutParams(layoutParams);

        // FIT_XY stretches the image to the view's width and height without keeping its aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void onBind(Context context, int position, Object data) {
        Glide.with(context).load(data).into(imageView);
    }


}
