/*
 * Fills store product rows: each adapter item is cast to StoreShopBean.NewBean, its thumbnail is
 * loaded through Glide into the row image, and its name and market price go into the row's text
 * views.
 */
package com.seldetia.app.mvp.ui.adapter.store;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.StoreShopBean;

public class StoreShopAdapter extends BaseQuickAdapter {
    public StoreShopAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is untyped, so every item in its data must be a StoreShopBean.NewBean; any
        // other type fails here with a ClassCastException.
        bindShop(helper, (StoreShopBean.NewBean) item);
    }

    protected void bindShop(BaseViewHolder helper, StoreShopBean.NewBean shop) {
        ImageView ivShopIcon = helper.getView(R.id.iv_shop_img);
        Glide.with(mContext)
                .load(shop.getThumb_img())
                .into(ivShopIcon);

        helper.setText(R.id.tv_shop_name, shop.getGoods_name())
                .setText(R.id.tv_shop_price, shop.getMarket_price());
    }
}
