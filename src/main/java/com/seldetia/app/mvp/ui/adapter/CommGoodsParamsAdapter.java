/*
 * Shows each specification group as a title over a chip list of its values, each list run by its
 * own GoodsParams2Adapter. Tapping a value makes it the only checked one in its group, or unchecks
 * it if it was already the recorded choice. Every group is then scanned, and the popup gets the
 * checked values only when each group has one, and null otherwise. The beans' isCheck flags and
 * each inner adapter's checkPosition carry the selection from one tap to the next.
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


public class CommGoodsParamsAdapter extends BaseQuickAdapter<GoodsBean.SpecificationBean, BaseViewHolder> {
    /**
     * Receives every selection result through onSpecChange; set once by the constructor.
     */
    CommGoodsParamsPopup popup;

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean.SpecificationBean item) {
        bindSpecification(helper, item);
    }

    public CommGoodsParamsAdapter(int layoutResId, CommGoodsParamsPopup popup) {
        super(layoutResId);
        this.popup = popup;
    }

    protected void bindSpecification(BaseViewHolder holder, GoodsBean.SpecificationBean model) {
        holder.setText(R.id.tv_title, model.getSpec_name());
        RecyclerView recyclerView = holder.getView(R.id.recyclerview);
        // A new inner adapter is built on every bind, so its checkPosition starts at -1 each time,
        // while the beans' isCheck flags keep their values.
        GoodsParams2Adapter goodsParams2Adapter = new GoodsParams2Adapter(R.layout.item_good_param);
        RecyclerViewHelper.setupChipsLayout(mContext, recyclerView, goodsParams2Adapter);


        goodsParams2Adapter.setNewData(model.getSpec_values());


        goodsParams2Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final GoodsParams2Adapter goodsParams2Adapter = (GoodsParams2Adapter) adapter;

                // Clearing the whole group first leaves at most one checked value in the tapped
                // group.
                for (GoodsBean.SpecificationBean.SpecValuesBean bean : goodsParams2Adapter.getData()) {
                    bean.setCheck(false);
                }

                Log.e(TAG, "goodsParams2Adapter.checkPosition: " + goodsParams2Adapter.checkPosition);
                Log.e(TAG, "goodsParams2Adapter.position: " + position);

                // Example: with checkPosition 2, tapping 2 leaves nothing checked and resets it to
                // -1, while tapping 0 checks only value 0 and records 0.
                if (goodsParams2Adapter.checkPosition != position) {
                    goodsParams2Adapter.getData().get(position).setCheck(true);
                    goodsParams2Adapter.checkPosition = position;
                } else {
                    goodsParams2Adapter.getData().get(position).setCheck(false);
                    goodsParams2Adapter.checkPosition = -1;
                }


                // Rebinding the inner list lets GoodsParams2Adapter copy the new isCheck flags
                // into each chip's selected state.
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

        // With three groups, two checked values send null and three send the list in group order;
        // the emptiness check keeps a list with no groups from passing as 0 == 0.
        if (checkList.size() == getData().size() && !checkList.isEmpty()) {
            popup.onSpecChange(checkList);
        } else {
            popup.onSpecChange(null);
        }
    }
}
