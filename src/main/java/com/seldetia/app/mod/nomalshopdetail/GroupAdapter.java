/*
 * Shows each group-buy tier of a goods item as a row with its price and people count. The row is
 * highlighted when the tier's check flag is set; the hosting activity sets and clears those flags
 * and then refreshes this adapter.
 */
package com.seldetia.app.mod.nomalshopdetail;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.GoodsBean;

public class GroupAdapter extends BaseQuickAdapter<GoodsBean.GroupInfoBean, BaseViewHolder> {
    public GroupAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean.GroupInfoBean item) {
        bindItem(helper, item);
    }

    /**
     * Both colours follow isCheck: a checked tier gets white text on a shop_red background, and an
     * unchecked one gets shop_gray text on white. Only one row stays highlighted because the
     * caller clears every other flag before setting one.
     */
    protected void bindItem(BaseViewHolder holder, GoodsBean.GroupInfoBean bean) {
        holder.setText(R.id.tv_price, "￥" + bean.getPrice())
                .setText(R.id.tv_people, bean.getPeople_num() + "人团")
                .setTextColor(R.id.tv_price, bean.isCheck() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.shop_gray))
                .setTextColor(R.id.tv_people, bean.isCheck() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.shop_gray))
                .setBackgroundRes(R.id.ll_group, bean.isCheck() ? R.color.shop_red : R.color.white);
        LinearLayout view = holder.getView(R.id.ll_group);
    }


}
