/*
 * Adapter for the goods list on the normal order submit screen. The library calls convert once per
 * row it binds, and bindGoods fills the title, spec, price and quantity text and loads the
 * picture.
 */
package com.seldetia.app.mod.nomalshoporder;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.SubmitOrderBean;

/**
 * @名称 普通订单提交页面adapter
 */

public class SubmitOrderAdapter extends BaseQuickAdapter<SubmitOrderBean.GoodsListBean, BaseViewHolder> {

    public SubmitOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SubmitOrderBean.GoodsListBean item) {
        bindGoods(helper,item);
    }

    protected void bindGoods(BaseViewHolder holder, SubmitOrderBean.GoodsListBean item) {

        // Values get the prefixes shown, e.g. a price of 99 appears as ¥99 and a count of 2 as x2.
        // A null value in a concatenated field shows as the word null.
        holder.setText(R.id.tv_goods_title, item.getName())
                .setText(R.id.tv_goods_norm, "规格: "+item.getPdt_desc())
                .setText(R.id.tv_money, "¥"+item.getSales_price())
                .setText(R.id.tv_num, "x"+item.getNum());

        // Glide loads the picture asynchronously into iv_fullorder, using the adapter's context.
        Glide.with(mContext).load(item.getPic()).into(((ImageView) holder.getView(R.id.iv_fullorder)));
    }

}
