/*
 * Fills each order row with a goods count, a coloured price line, a nested list of the order's
 * goods, and buttons whose text and visibility follow the order's status code. bt_status and
 * bt_delete taps reach the fragment through the base adapter's child-click listener. Taps on
 * nested goods rows reach it through OnItemClickCallback with the outer row position.
 */
package com.seldetia.app.mod.nomalshoporder;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;
import com.seldetia.app.app.session.RecyclerViewHelper;
import com.seldetia.app.mvp.model.entity.FullorderListBean;

public class FullorderListNomalShopingAdapter extends BaseQuickAdapter {

    private OnItemClickCallback clickListener;

    public FullorderListNomalShopingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw, so every data item must be an OrderListBean or this cast throws.
        convertOrder(helper, (FullorderListBean.OrderListBean) item);
    }

    public void setClickListener(OnItemClickCallback clickListener) {
        this.clickListener=clickListener;
    }

    /**
     * Receives the outer order's row position when any goods row inside that order is tapped.
     */
    public interface OnItemClickCallback{
        void setOnItemClickLisnter(int position);
    }

    protected void convertOrder(final BaseViewHolder helper, FullorderListBean.OrderListBean item) {
        // A total_price of "99.00" renders as the label followed by "¥99.00" in the given colour,
        // once Html.fromHtml has parsed the font tag.
        String money = String.format("实付总额:   <font color=#f44a3d>%s</font>", "¥" + item.getTotal_price());
        helper.setText(com.seldetia.app.R.id.tv_count, "共" + item.getGoods_count() + "件商品")
                .setText(com.seldetia.app.R.id.tv_money_size, Html.fromHtml(money));
        RecyclerView recyclerView = helper.getView(R.id.rl_goods);
        // A new nested adapter is built on every bind and holds this order's goods and its status.
        FullorderGodosListNomalShopingAdapter orderReserveAdapter = new FullorderGodosListNomalShopingAdapter(R.layout.item_fullorder_goods, item.getItem(), item.getStatus());
        RecyclerViewHelper.setupVerticalListNoDivider(mContext, recyclerView, orderReserveAdapter);

        // Rows are recycled, so the defaults are reset on every bind: delete is made invisible but
        // keeps its space, while setGone with true shows the status button and rl_status.
        helper.setVisible(com.seldetia.app.R.id.bt_delete, false);
        helper.setGone(com.seldetia.app.R.id.bt_status, true);
        helper.setGone(com.seldetia.app.R.id.rl_status, true);
        switch (item.getStatus()) {
            case "8":
                helper.setText(com.seldetia.app.R.id.bt_status, "我要评价");
                break;
            case "11":
                helper.setGone(com.seldetia.app.R.id.rl_status, false);
                break;
            case "9":
                helper.setText(com.seldetia.app.R.id.bt_status, "申请中");
                // Return status sets the button text: "0" and "1" get their own labels, "2" and
                // "3" share one, and other values keep the "申请中" text set above.
                switch (item.getReturn_status()) {
                    case "0":
                        helper.setText(com.seldetia.app.R.id.bt_status, "申请中");
                        break;
                    case "1":
                        helper.setText(com.seldetia.app.R.id.bt_status, "审核通过");
                        break;
                    case "2":
                        helper.setText(com.seldetia.app.R.id.bt_status, "已拒绝");
                    case "3":
                        helper.setText(com.seldetia.app.R.id.bt_status, "已拒绝");
                        break;
                }
                break;
            case "6":
                helper.setText(R.id.bt_status, "确认收货");
                break;
            case "10":
                helper.setText(com.seldetia.app.R.id.bt_status, "我要支付");
                helper.setVisible(com.seldetia.app.R.id.bt_delete, true);
                break;
            // Status "4" hides the status button and shows only delete.
            case "4":
                helper.setGone(com.seldetia.app.R.id.rl_status, true);
                helper.setGone(com.seldetia.app.R.id.bt_status, false);
                helper.setVisible(com.seldetia.app.R.id.bt_delete, true);
                break;
        }
        // Makes both buttons report through the fragment's child-click listener, with the row
        // position.
        helper.addOnClickListener(R.id.bt_status);
        helper.addOnClickListener(R.id.bt_delete);
        orderReserveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is read at tap time with getLayoutPosition, so it stays correct
                // after rows shift.
                clickListener.setOnItemClickLisnter(helper.getLayoutPosition());
            }
        });
    }

}
