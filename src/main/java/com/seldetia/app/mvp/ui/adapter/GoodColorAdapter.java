/*
 * Lists specification values as plain text rows, writing each value's spec_value into tv_spec with
 * no selection state.
 */
package com.seldetia.app.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.GoodsBean;

public class GoodColorAdapter extends BaseQuickAdapter<GoodsBean.SpecificationBean.SpecValuesBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean.SpecificationBean.SpecValuesBean item) {
        bindSpecValue(helper, item);
    }

    public GoodColorAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Only the text is set; the bean's isCheck flag is not read here.
     */
    protected void bindSpecValue(BaseViewHolder holder, GoodsBean.SpecificationBean.SpecValuesBean model) {
        holder.setText(R.id.tv_spec, model.getSpec_value());
    }
}
