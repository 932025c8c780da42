/*
 * Binds search result goods into a quick-adapter list, loading the thumbnail with Glide and
 * filling name, current price and market price.
 */
package com.seldetia.app.mvp.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.SearchGoodsBean;

public class SearchAdapter extends BaseQuickAdapter<SearchGoodsBean, BaseViewHolder>{



    public SearchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchGoodsBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, SearchGoodsBean item) {
        TextView tvCostPrice = (TextView) helper.getView(R.id.tv_cost_price);
        // STRIKE_THRU_TEXT_FLAG draws a line through the market price text; setFlags replaces the
        // paint's whole flag set rather than adding to it.
        tvCostPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置中划线

        ImageView iv = (ImageView) helper.getView(R.id.image);
        // Each bind starts a new Glide load into the recycled view, which replaces the load of the
        // row it showed before.
        Glide.with(mContext).load(item.getThumb_img()).into(iv);
        helper.setText(R.id.tv_name, item.getGoods_name())
                .setText(R.id.tv_current_price, item.getPrice())
                .setText(R.id.tv_cost_price,item.getMarket_price());
    }
}
