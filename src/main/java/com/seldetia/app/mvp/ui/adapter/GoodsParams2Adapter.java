/*
 * Renders one group's specification values as chips whose selected state follows each bean's
 * isCheck flag.
 */
package com.seldetia.app.mvp.ui.adapter;

import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.GoodsBean;

public class GoodsParams2Adapter extends BaseQuickAdapter<GoodsBean.SpecificationBean.SpecValuesBean, BaseViewHolder> {
    /**
     * Index of the value last checked by a tap, or -1 for none; the owning group adapter's click
     * handler reads and updates it.
     */
    public int checkPosition = -1;

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean.SpecificationBean.SpecValuesBean item) {
        bindSpecValue(helper, item);
    }

    public GoodsParams2Adapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindSpecValue(BaseViewHolder holder, GoodsBean.SpecificationBean.SpecValuesBean model) {
        TextView textView = holder.getView(R.id.tv_spec);
        holder.setText(R.id.tv_spec, model.getSpec_value());
        // Setting the selected state on every bind stops a recycled view from keeping the previous
        // value's state.
        textView.setSelected(model.isCheck());
        Log.e("kd", "item isCheck: " + model.isCheck());
    }
}
