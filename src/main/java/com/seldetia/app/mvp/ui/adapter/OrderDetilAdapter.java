/*
 * Binds order detail line items as an image, a name and a price formatted with a yuan sign and
 * unit.
 */
package com.seldetia.app.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.OrderDetilBean;

import java.util.List;

public class OrderDetilAdapter extends BaseQuickAdapter<OrderDetilBean.OrderInfoBean.ItemBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, OrderDetilBean.OrderInfoBean.ItemBean item) {
        bindOrderItem(helper, item);
    }

    public OrderDetilAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void notifyLoadMoreToLoading() {
        super.notifyLoadMoreToLoading();
    }

    protected void bindOrderItem(BaseViewHolder holder, OrderDetilBean.OrderInfoBean.ItemBean model) {

        String name = model.getName();
        String price = model.getPrice();

        ImageView imageView = holder.getView(R.id.icon_zc_dd_im);

        // An image is requested only when img is longer than two characters; shorter strings,
        // including an empty one, load nothing.
        if (model.getImg().length() > 2)
            Glide.with(mContext).load(model.getImg()).into(imageView);

        // Example: a price of "9.90" is shown as ¥9.90元.
        holder.setText(R.id.tv_dd_sp_name, name).setText(R.id.tv_dd_sp_price, "¥" + price + "元");

    }
}
