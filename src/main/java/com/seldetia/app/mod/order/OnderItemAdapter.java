/*
 * Adapter for the crowdfunding order row when the cart response carried a default address. convert
 * hands each OrderStageWithAddress.Goods to bindOrderItem, which sets the name, formats the price
 * and loads the picture.
 */
package com.seldetia.app.mod.order;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;

import java.util.List;

public class OnderItemAdapter extends BaseQuickAdapter<OrderStageWithAddress.Goods, BaseViewHolder> {

    public OnderItemAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Only forwards to the library, so load-more behaviour is unchanged.
     */
    @Override
    public void notifyLoadMoreToLoading() {
        super.notifyLoadMoreToLoading();
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderStageWithAddress.Goods item) {
        bindOrderItem(helper,item);

    }

    protected void bindOrderItem(BaseViewHolder holder, OrderStageWithAddress.Goods module) {
        String name = module.getName();
        String price = module.getPrice();
        // The picture is requested only when the image string is longer than two characters. A
        // two-character value such as ab leaves the image view untouched.
        if(module.getImg().length()>2){
            Glide.with(mContext).load(module.getImg()).into(((ImageView) holder.getView(R.id.icon_zc_dd_im)));
        }

        // A price of 12.5 renders as ¥12.5元.
        holder.setText(R.id.tv_dd_sp_name,name).setText(R.id.tv_dd_sp_price,"¥"+price+"元");
    }
}
