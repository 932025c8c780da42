/*
 * Binds one goods entry into a list row: Glide loads the thumbnail into the image view, and the
 * name, sales count and price are written as text, with a fixed label and a currency sign in
 * front.
 */
package com.seldetia.app.mod.nomalshoping;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.CommenGoodsBean;

public class CommonShopAdapter extends BaseQuickAdapter<CommenGoodsBean.ListBean, BaseViewHolder> {
    public CommonShopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommenGoodsBean.ListBean listBean) {
        bindGoods(baseViewHolder,listBean);
    }
    /**
     * bindGoods is protected so a subclass can change the row binding while convert keeps calling
     * it.
     */
    protected void bindGoods(BaseViewHolder helper, CommenGoodsBean.ListBean item){
        Glide.with(mContext).load(item.getThumb_img()).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name,item.getGoods_name())
                .setText(R.id.tv_buy_count,"销量:"+item.getBuy_count())
                .setText(R.id.tv_price,"￥"+item.getPrice());
    }
}
