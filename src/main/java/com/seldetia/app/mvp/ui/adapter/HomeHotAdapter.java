/*
 * Binds category entries by writing each cat_name into the tv_search_hot view of the row layout
 * passed to the constructor.
 */
package com.seldetia.app.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.HomeBean;

public class HomeHotAdapter extends BaseQuickAdapter<HomeBean.CartBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.CartBean item) {
        bindCategory(helper, item);
    }

    /**
     * The given layout must contain a tv_search_hot view.
     */
    public HomeHotAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindCategory(BaseViewHolder holder, HomeBean.CartBean model) {
        holder.setText(R.id.tv_search_hot, model.getCat_name());
    }
}
