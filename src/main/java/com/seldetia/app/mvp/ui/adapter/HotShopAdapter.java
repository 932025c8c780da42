/*
 * Binds hot goods cards, each with an image, the goods name, the current price and a crossed-out
 * market price.
 */
package com.seldetia.app.mvp.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.HomeBean;

public class HotShopAdapter extends BaseQuickAdapter<HomeBean.HotBean, BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder helper, HomeBean.HotBean item) {
        bindShop(helper, item);
    }

    public HotShopAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindShop(BaseViewHolder holder, HomeBean.HotBean model) {
        ImageView imageView = holder.getView(R.id.iv_hot_img);
        Glide.with(mContext).load(model.getMd_img()).into(imageView);
        TextView textView = holder.getView(R.id.tv_origin_price);
        // setFlags replaces the paint's flag set with strike-through, so the market price is drawn
        // with a line through it.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线

        // Both prices are shown as the raw strings from the bean, with no currency symbol added.
        holder.setText(R.id.tv_shop_name, model.getGoods_name())
                .setText(R.id.tv_current_price, model.getPrice())
                .setText(R.id.tv_origin_price, model.getMarket_price());


    }
}
