/*
 * Binds each cart line item to a row (checkbox state, image, price, title, count and description)
 * and forwards row taps to two listeners that the host supplies. Ticking the checkbox writes the
 * new choice back into the item before CheckListener is told, so the list data and the screen
 * agree. Quantity taps pass QuantityListener the row position, the count TextView and the current
 * checkbox state, and the listener does the actual count change. Both listeners must be set before
 * the first tap, because they are called without null checks.
 */
package com.seldetia.app.mod.shopchart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.ShoppingCartBean;

public class ShoppingCartAdapter extends BaseQuickAdapter<ShoppingCartBean.GoodsListBean.ListBean, BaseViewHolder> {
    private QuantityListener quantityListener;
    private CheckListener checkListener;

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }
    public void setQuantityListener(QuantityListener quantityListener){
        this.quantityListener=quantityListener;
    }

    public ShoppingCartAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartBean.GoodsListBean.ListBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(final BaseViewHolder helper, final ShoppingCartBean.GoodsListBean.ListBean item) {
        CheckBox checkBox = helper.getView(R.id.cb_item);
        // Both branches set the state because a reused row view keeps the checked state of the
        // item it showed before.
        if (item.isChoosed()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        ImageView imageView = helper.getView(R.id.iv_goods_image);
        Glide.with(mContext).load(item.getPic()).into(imageView);
        helper.setText(R.id.tv_money, "\u00A5"+item.getSales_price())
                .setText(R.id.tv_goods_title, item.getName())
                .setText(R.id.tv_count, "" + item.getNum())
                .setText(R.id.tv_guige,"规格: " + item.getPdt_desc());
        // The position is read from the holder when the row is tapped, not captured at bind time.
        helper.getView(R.id.tv_reduce).setOnClickListener(v -> onReduceClick(helper, checkBox, v));
        helper.getView(R.id.tv_plus).setOnClickListener(v -> onPlusClick(helper, checkBox, v));
        helper.getView(R.id.cb_item).setOnClickListener(v -> onCheckClick(item, helper, v));
        // btnTop is not handled here; addOnClickListener sends its taps to the adapter's
        // child-click listener, which the host sets.
        helper.addOnClickListener(R.id.btnTop);
    }

    private void onReduceClick(BaseViewHolder helper, CheckBox checkBox, View v) {
        quantityListener.onReduceChanged(helper.getLayoutPosition(),helper.getView(R.id.tv_count),checkBox.isChecked());
    }

    private void onPlusClick(BaseViewHolder helper, CheckBox checkBox, View v) {
        quantityListener.onPlusChanged(helper.getLayoutPosition(),helper.getView(R.id.tv_count),checkBox.isChecked());
    }

    private void onCheckClick(ShoppingCartBean.GoodsListBean.ListBean item, BaseViewHolder helper, View v) {
        CheckBox checkBox = (CheckBox) v;
        // The model is updated first, so the choice survives a rebind, since bindItem restores the
        // checkbox from isChoosed().
        item.setChoosed(checkBox.isChecked());
        checkListener.onCheckChanged(helper.getLayoutPosition(),((CheckBox) v).isChecked());
    }

    public interface CheckListener {
        void onCheckChanged(int position, boolean isChecked);
    }

    public interface QuantityListener {
        void onPlusChanged(int position ,View v,boolean isChecked);
        void onReduceChanged(int position ,View v,boolean isChecked);
        void onItemTapped(int position);

    }
}
