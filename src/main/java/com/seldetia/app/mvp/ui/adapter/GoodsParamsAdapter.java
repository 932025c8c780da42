/*
 * Renders specification groups, each as a name over a chip list of its values backed by a separate
 * GoodsParams2Adapter. A tap toggles single selection inside that group through the beans' isCheck
 * flags and the inner checkPosition. After each tap, all groups are scanned and the popup is told
 * the full selection, or null while any group still lacks a choice.
 */
package com.seldetia.app.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.GoodsBean;
import com.seldetia.app.app.session.RecyclerViewHelper;
import com.seldetia.app.widget.CommGoodsParamsPopup;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;


/**
 * Same flow as CommGoodsParamsAdapter, but it reports to a CommGoodsParamsPopup. Each group row owns
 * an inner value adapter.
 */
public class GoodsParamsAdapter extends BaseQuickAdapter<GoodsBean.SpecificationBean, BaseViewHolder> {
    /**
     * Target of onSpecChange; assigned only in the constructor.
     */
    CommGoodsParamsPopup popup;

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean.SpecificationBean item) {
        bindSpecification(helper, item);
    }

    public GoodsParamsAdapter(int layoutResId, CommGoodsParamsPopup popup) {
        super(layoutResId);
        this.popup = popup;
    }

    protected void bindSpecification(BaseViewHolder holder, GoodsBean.SpecificationBean model) {
        holder.setText(R.id.tv_title, model.getSpec_name());
        RecyclerView recyclerView = holder.getView(R.id.recyclerview);
        // Created fresh per bind, so checkPosition is back to -1 whenever this row is rebound,
        // even if a bean is still marked checked.
        GoodsParams2Adapter goodsParams2Adapter = new GoodsParams2Adapter(R.layout.item_good_param);
        RecyclerViewHelper.setupChipsLayout(mContext, recyclerView, goodsParams2Adapter);


        goodsParams2Adapter.setNewData(model.getSpec_values());


        goodsParams2Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final GoodsParams2Adapter goodsParams2Adapter = (GoodsParams2Adapter) adapter;

                // Unchecking every value first ensures at most one value in this group ends up
                // checked.
                for (GoodsBean.SpecificationBean.SpecValuesBean bean : goodsParams2Adapter.getData()) {
                    bean.setCheck(false);
                }

                Log.e(TAG, "goodsParams2Adapter.checkPosition: " + goodsParams2Adapter.checkPosition);
                Log.e(TAG, "goodsParams2Adapter.position: " + position);

                // Example: if checkPosition is 1, tapping 1 unchecks it and resets to -1; tapping
                // 3 instead checks value 3 and stores 3.
                if (goodsParams2Adapter.checkPosition != position) {
                    goodsParams2Adapter.getData().get(position).setCheck(true);
                    goodsParams2Adapter.checkPosition = position;
                } else {
                    goodsParams2Adapter.getData().get(position).setCheck(false);
                    goodsParams2Adapter.checkPosition = -1;
                }


                // Refreshing before dispatching lets the chips show the new selection, because the
                // inner adapter's binding reads isCheck.
                adapter.notifyDataSetChanged();

                dispatchSpecChange();
            }
        });

    }

    private void dispatchSpecChange() {
        // 将选中的item加入list
        ArrayList<GoodsBean.SpecificationBean.SpecValuesBean> checkList = new ArrayList<>();
        for (GoodsBean.SpecificationBean model : getData()) {
            for (GoodsBean.SpecificationBean.SpecValuesBean bean : model.getSpec_values()) {
                if (bean.isCheck()) {
                    checkList.add(bean);
                }
            }
        }

        Timber.e("TAG:" + checkList.size());

        // Example: with four groups and three checked values, null is sent; with four checked
        // values, the list goes out in group order. Zero groups would make 0 equal 0, which the
        // isEmpty test turns into null.
        if (checkList.size() == getData().size() && !checkList.isEmpty()) {
            popup.onSpecChange(checkList);
        } else {
            popup.onSpecChange(null);
        }
    }
}
