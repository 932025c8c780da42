/*
 * Binds account record rows into a quick-adapter list, with the string type given at construction
 * choosing one branch for every row. Each of the four branches hides the bank block and the user
 * name view, then fills bank name, amount, user name, time and card number. They differ only in
 * the amount prefix.
 */
package com.seldetia.app.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.ZhangDanBean;

public class ZhangDanAdapter extends BaseQuickAdapter<ZhangDanBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's life; it must be non-null, since a switch on a null String throws
     * NullPointerException.
     */
    private String type ;
    public ZhangDanAdapter(int layoutResId,String type) {
        super(layoutResId );
        this.type = type ;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhangDanBean item) {
        bindItem(helper,item);
    }

    protected void bindItem(BaseViewHolder helper, ZhangDanBean item) {
        // A type other than "1" to "4" matches no case, so rows bind no data and keep what the
        // layout or a recycled view held.
        switch (type){
            case "1":
                helper.setVisible(R.id.ll_bank,true);
                helper.setVisible(R.id.et_user_name,true);

                // These calls run after the setVisible(true) calls above, so both views end up
                // GONE.
                helper.getView(R.id.ll_bank).setVisibility(View.GONE);
                helper.getView(R.id.et_user_name).setVisibility(View.GONE);

                helper.setText(R.id.et_bank_name, item.getBank())
                        .setText(R.id.tv_money, "￥+"+item.getAmount())
                        .setText(R.id.et_user_name,item.getBank_user())
                        .setText(R.id.tv_time,item.getAdd_time())
                        .setText(R.id.tv_card_num,item.getBank_code());
                break;
            case "2":
                helper.getView(R.id.ll_bank).setVisibility(View.GONE);
                helper.getView(R.id.et_user_name).setVisibility(View.GONE);

                helper.getView(R.id.ll_bank).setVisibility(View.GONE);
                helper.getView(R.id.et_user_name).setVisibility(View.GONE);

                helper.setText(R.id.et_bank_name, item.getBank())
                        .setText(R.id.tv_money, "￥+"+item.getAmount())
                        .setText(R.id.et_user_name,item.getBank_user())
                        .setText(R.id.tv_time,item.getAdd_time())
                        .setText(R.id.tv_card_num,item.getBank_code());
                break;
            case "3":
                helper.getView(R.id.ll_bank).setVisibility(View.GONE);
                helper.getView(R.id.et_user_name).setVisibility(View.GONE);

                // Only type "3" drops the plus sign, so an amount of 50 shows as ￥50 here and as
                // ￥+50 in the other types.
                helper.setText(R.id.et_bank_name, item.getBank())
                        .setText(R.id.tv_money, "￥"+item.getAmount())
                        .setText(R.id.et_user_name,item.getBank_user())
                        .setText(R.id.tv_time,item.getAdd_time())
                        .setText(R.id.tv_card_num,item.getBank_code());
                break;
            case "4":
                helper.getView(R.id.ll_bank).setVisibility(View.GONE);
                helper.getView(R.id.et_user_name).setVisibility(View.GONE);

                helper.setText(R.id.et_bank_name, item.getBank())
                        .setText(R.id.tv_money, "￥+"+item.getAmount())
                        .setText(R.id.et_user_name,item.getBank_user())
                        .setText(R.id.tv_time,item.getAdd_time())
                        .setText(R.id.tv_card_num,item.getBank_code());
                break;
        }

    }
}
