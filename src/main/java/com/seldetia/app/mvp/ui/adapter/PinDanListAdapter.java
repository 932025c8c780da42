/*
 * Binds group-buy order rows: the first item's picture, name and quantity, the order total and
 * creation time, and up to four member avatars. The size of the member list decides which avatar
 * slots are filled and whether iv_pinzhu is visible.
 */
package com.seldetia.app.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.PinTuanListBean;

import java.util.List;

public class PinDanListAdapter extends BaseQuickAdapter<PinTuanListBean.OrderListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, PinTuanListBean.OrderListBean item) {
        bindPinDan(helper, item);
    }

    public PinDanListAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindPinDan(BaseViewHolder holder, PinTuanListBean.OrderListBean model) {

        ImageView imageView = holder.getView(R.id.iv_shop_img);

        // Only the first item is shown; an order with an empty item list throws here.
        PinTuanListBean.OrderListBean.ItemBean itemBean = model.getItem().get(0);

        String shopName = itemBean.getName();
        // Names longer than 20 characters are cut to their first 20 and end in "...", so a
        // 25-character name shows as 23 characters.
        if (shopName.length() > 20) shopName = shopName.substring(0, 20) + "...";
        Glide.with(mContext).load(itemBean.getPic()).into(imageView);

        // The total takes a full-width yen sign and the quantity an "x" prefix, so a quantity of 2
        // is shown as x2.
        holder.setText(R.id.tv_shop_name, shopName)
                .setText(R.id.tv_price, "￥" + model.getTotal_price())
                .setText(R.id.tv_create_time, model.getAdd_time())
                .setText(R.id.tv_num, "x" + itemBean.getNums());


        // Avatars fill the slots from cirimg1 upward in list order; slots past the member count
        // get a request with no avatar and the jiahao placeholder.
        List<PinTuanListBean.OrderListBean.GroupSubOrdersBean> list = model.getGroup_sub_orders();
        ImageView cirimg1 = holder.getView(R.id.cirimg1);
        ImageView cirimg2 = holder.getView(R.id.cirimg2);
        ImageView cirimg3 = holder.getView(R.id.cirimg3);
        ImageView cirimg4 = holder.getView(R.id.cirimg4);
        // Example: two members put member 0 in cirimg1 and member 1 in cirimg2, and cirimg3 and
        // cirimg4 keep placeholders. A size above four matches no case, so neither iv_pinzhu nor
        // the four slots are set in this bind.
        switch (list.size()) {

            case 0:
                // setVisible false makes the view INVISIBLE, so it keeps its space in the layout
                // rather than being removed.
                holder.setVisible(R.id.iv_pinzhu, false);
                Glide.with(mContext).load("").apply(new RequestOptions().placeholder(R.drawable.jiahao)).into(cirimg4);
                Glide.with(mContext).load("").apply(new RequestOptions().placeholder(R.drawable.jiahao)).into(cirimg3);
                Glide.with(mContext).load("").apply(new RequestOptions().placeholder(R.drawable.jiahao)).into(cirimg2);
                Glide.with(mContext).load("").apply(new RequestOptions().placeholder(R.drawable.jiahao)).into(cirimg1);
                break;
            case 1:
                // From one member upward, iv_pinzhu is made visible.
                holder.setVisible(R.id.iv_pinzhu, true);
                Glide.with(mContext).load("").apply(new RequestOptions().placeholder(R.drawable.jiahao)).into(cirimg4);
                Glide.with(mContext).load("").apply(new RequestOptions().placeholder(R.drawable.jiahao)).into(cirimg3);
                Glide.with(mContext).load("").apply(new RequestOptions().placeholder(R.drawable.jiahao)).into(cirimg2);
                // Filled slots also carry the placeholder, which shows while the avatar is
                // loading.
                Glide.with(mContext).load(list.get(0).getAvatar()).apply(new RequestOptions().placeholder(R.drawable.jiahao)).into(cirimg1);
                break;
            case 2:
                holder.setVisible(R.id.iv_pinzhu, true);
                Glide.with(mContext).load("").apply(new RequestOptions().placeholder(R.drawable.jiahao)).into(cirimg4);
                Glide.with(mContext).load("").apply(new RequestOptions().placeholder(R.drawable.jiahao)).into(cirimg3);
                Glide.with(mContext).load(list.get(1).getAvatar()).apply(new RequestOptions().placeholder(R.drawable.jiahao)).into(cirimg2);
                Glide.with(mContext).load(list.get(0).getAvatar()).apply(new RequestOptions().placeholder(R.drawable.jiahao)).into(cirimg1);
                break;
            case 3:
                holder.setVisible(R.id.iv_pinzhu, true);
                Glide.with(mContext).load("").apply(new RequestOptions().placeholder(R.drawable.jiahao)).into(cirimg4);
                Glide.with(mContext).load(list.get(2).getAvatar()).apply(new RequestOptions().placeholder(R.drawable.jiahao)).into(cirimg3);
                Glide.with(mContext).load(list.get(1).getAvatar()).apply(new RequestOptions().placeholder(R.drawable.jiahao)).into(cirimg2);
                Glide.with(mContext).load(list.get(0).getAvatar()).apply(new RequestOptions().placeholder(R.drawable.jiahao)).into(cirimg1);
                break;
            case 4:
                holder.setVisible(R.id.iv_pinzhu, true);
                // Four members fill every slot, with member 3 in cirimg4.
                Glide.with(mContext).load(list.get(3).getAvatar()).apply(new RequestOptions().placeholder(R.drawable.jiahao)).into(cirimg4);
                Glide.with(mContext).load(list.get(2).getAvatar()).apply(new RequestOptions().placeholder(R.drawable.jiahao)).into(cirimg3);
                Glide.with(mContext).load(list.get(1).getAvatar()).apply(new RequestOptions().placeholder(R.drawable.jiahao)).into(cirimg2);
                Glide.with(mContext).load(list.get(0).getAvatar()).apply(new RequestOptions().placeholder(R.drawable.jiahao)).into(cirimg1);
                break;
        }


    }

}
