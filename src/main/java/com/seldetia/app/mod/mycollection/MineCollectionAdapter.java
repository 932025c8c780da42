/*
 * Renders each collected item row. The thumbnail loads through Glide, the title and a price
 * prefixed with ￥ are set as text, and taps on the delete button and the info area are reported to
 * the adapter's item-child listener.
 */
package com.seldetia.app.mod.mycollection;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.MineCollectionBean;

/**
  * 我的收藏列表adapter
  */
public class MineCollectionAdapter extends BaseQuickAdapter<MineCollectionBean, BaseViewHolder> {
    private SwipeMenuLayout swipeMenuLayout;

    public MineCollectionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MineCollectionBean globalRanking) {
        MineCollectionAdapter.this.bindItem(baseViewHolder, globalRanking);
    }

    protected void bindItem(BaseViewHolder helper, MineCollectionBean item) {
        ImageView iv_goods_image = helper.getView(R.id.iv_goods_image);
        Glide.with(mContext).load(item.getThumb_img()).into(iv_goods_image);
        helper.setText(R.id.iv_goods_title, item.getGoods_name())
        .setText(R.id.iv_goods_money, "￥"+item.getPrice());
        helper.addOnClickListener(R.id.btnTop);

        // Holds the swipe layout of the most recently bound row. closeSwipeMenu therefore acts on
        // that row only and needs at least one row to have been bound first.
        swipeMenuLayout =  helper.getView(R.id.sw_layout);
        helper.addOnClickListener(R.id.btnTop);
        helper.addOnClickListener(R.id.ll_info);
    }

    public void closeSwipeMenu(){
        swipeMenuLayout.f();
    }
}
