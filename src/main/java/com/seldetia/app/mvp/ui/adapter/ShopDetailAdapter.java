/*
 * Binds the item lines of an order detail into a quick-adapter list: picture through Glide, then
 * name, description, price and quantity.
 */
package com.seldetia.app.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.OrderDetailBean;

public class ShopDetailAdapter extends BaseQuickAdapter<OrderDetailBean.ItemBean, BaseViewHolder> {

    public ShopDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.ItemBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, OrderDetailBean.ItemBean item) {
        ImageView iv = (ImageView) helper.getView(R.id.iv_fullorder);
        Glide.with(mContext).load(item.getPic()).into(iv);
        // Quantity gets an x prefix, so 3 items read x3; the price is shown exactly as the bean
        // returns it.
        helper.setText(R.id.car_desc, item.getName())
                .setText(R.id.tv_model, item.getPdt_desc())
                .setText(R.id.tv_car_money,item.getPrice())
                .setText(R.id.tv_car_num,"x"+item.getNums());
    }

}
