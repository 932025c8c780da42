/*
 * Shows each second-level category (a GoodsClassBean.TwoBean) as a grid cell. The row layout is
 * chosen by the caller, and convert fills the cell's title from getCat_name and loads getThumb_img
 * into its image with Glide.
 */
package com.seldetia.app.mod.classify.secondclass;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.GoodsClassBean;

public class GoodsClassifyAdapter extends BaseQuickAdapter<GoodsClassBean.TwoBean,BaseViewHolder> {

    public GoodsClassifyAdapter(int layoutItem) {
        super(layoutItem);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsClassBean.TwoBean twoBean) {
        baseViewHolder.setText(R.id.tv_title,twoBean.getCat_name());
        ImageView iv = baseViewHolder.getView(R.id.iv_goods_imagema);

        Glide.with(mContext).load(twoBean.getThumb_img()).into(iv);
    }

}
