/*
 * List adapter that renders the goods items of one order. Each row shows a name shortened to 22
 * characters, the spec text and a Glide-loaded picture. The status label is taken from the order
 * status code passed in at construction, so every row shows the same label.
 */
package com.seldetia.app.mod.nomalshoporder;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.FullorderListBean;

import java.util.List;

public class FullorderGodosListNomalShopingAdapter extends BaseQuickAdapter<FullorderListBean.OrderListBean.ItemBean, BaseViewHolder> {

    private String status;

    /**
     * mStatus applies to the whole list and is not read from each item.
     */
    FullorderGodosListNomalShopingAdapter(int layoutResId, @Nullable List<FullorderListBean.OrderListBean.ItemBean> data,String mStatus) {
        super(layoutResId, data);
        this.status=mStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, FullorderListBean.OrderListBean.ItemBean item) {
        bindItem(helper, item);

    }
    protected void bindItem(BaseViewHolder helper, FullorderListBean.OrderListBean.ItemBean item) {
        String tvTitle = item.getName();
        // Names longer than 22 characters are cut and given "..."; a 30-character name becomes 22
        // characters plus the dots, 25 in total.
        if (item.getName().length() > 22) {
            tvTitle = tvTitle.substring(0, 22)+"...";
        }
        helper.setText(R.id.tv_goods_title,tvTitle)
                .setText(R.id.tv_goods_norm,"规格: "+item.getPdt_desc());
        Glide.with(mContext).load(item.getPic()).into((ImageView) helper.getView(R.id.iv_fullorder));

        // Only codes 4, 6, 8, 9, 10 and 11 set tv_status; any other code leaves that view's text
        // unchanged.
        switch (status){

            case "4":
                helper.setText(R.id.tv_status,"已完成");
                break;
            case "6":
                helper.setText(R.id.tv_status,"待发货");
                break;
            case "8":
                helper.setText(R.id.tv_status,"未评价");
                break;
            case "9":
                helper.setText(R.id.tv_status,"售后");
                break;
            case "10":
                helper.setText(R.id.tv_status,"未支付");

                break;
            case "11":
                helper.setText(R.id.tv_status,"已支付");

                break;
        }




    }
}
