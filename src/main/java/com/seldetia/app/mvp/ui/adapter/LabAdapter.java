/*
 * Shows each specification group as its name above a LabelsView holding the group's value strings;
 * it also declares a listener interface for value selection, which setListener can store.
 */
package com.seldetia.app.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.GoodsBean;

import java.util.ArrayList;
import java.util.List;

public class LabAdapter extends BaseQuickAdapter<GoodsBean.SpecificationBean, BaseViewHolder> {

    private OnSpecSelectListener listener;
    private String selectedName;
    private String tag;

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean.SpecificationBean item) {
        bindLabels(helper, item);
    }

    public LabAdapter(int layoutResId, @Nullable List<GoodsBean.SpecificationBean> data) {
        super(layoutResId, data);
    }

    /**
     * Stores the callback; a later call replaces the earlier one, and null is accepted.
     */
    public void setListener(OnSpecSelectListener listener) {
        this.listener = listener;
    }

    protected void bindLabels(BaseViewHolder holder, GoodsBean.SpecificationBean model) {
        holder.setText(R.id.tv_spec, model.getSpec_name());
        LabelsView labelsView = holder.getView(R.id.labels);
        // Value strings are copied in spec_values order, so label position n matches spec_values
        // index n.
        List<GoodsBean.SpecificationBean.SpecValuesBean> beanList = model.getSpec_values();

        List<String> list = new ArrayList<>();
        for (GoodsBean.SpecificationBean.SpecValuesBean bean : beanList) {
            list.add(bean.getSpec_value());
        }
        labelsView.setLabels(list);
        // The click callback receives the tapped label view, its data and its position in the
        // label list.
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {

            }
        });


    }

    /**
     * Callback shape for a chosen value: its position, the value bean and a text content.
     */
    public interface OnSpecSelectListener {
        void onSelect(int position, GoodsBean.SpecificationBean.SpecValuesBean model, String content);
    }
}
