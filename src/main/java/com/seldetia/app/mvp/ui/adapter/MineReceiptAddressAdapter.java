/*
 * Binds saved delivery addresses: the full address text, the name with a partly masked phone, the
 * default-address checkbox and its labels, and child clicks for edit, delete and setting the
 * default.
 */
package com.seldetia.app.mvp.ui.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.AddressBean;

public class MineReceiptAddressAdapter extends BaseQuickAdapter<AddressBean.ListBean, BaseViewHolder> {

    /**
     * Shared by every bind; it holds only the display phone of the row bound most recently.
     */
    private String maskedPhone;

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.ListBean item) {
        bindAddress(helper, item);
    }

    public MineReceiptAddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindAddress(BaseViewHolder holder, AddressBean.ListBean model) {
        // An 11-character phone keeps its first 3 and last 4 characters around four asterisks; any
        // other length is shown unchanged.
        if (model.getPhone().length() == 11) {
            maskedPhone = model.getPhone().substring(0, 3) + "****" + model.getPhone().substring(7, 11);
        } else {
            maskedPhone = model.getPhone();
        }

        holder.setText(R.id.tv_address, model.getAddr() + model.getAddress())
                .setText(R.id.tv_name, model.getName() + "    " + maskedPhone);


        // A default row gets a checked, unclickable box with tv_moren shown; a row that is not
        // default gets an unchecked box whose taps reach the item-child click listener, with
        // tv_moren1 shown instead.
        switch (model.getIs_default()) {
            case 1:
                ((CheckBox) holder.getView(R.id.cb_all)).setChecked(true);
                ((CheckBox) holder.getView(R.id.cb_all)).setClickable(false);
                holder.setGone(R.id.tv_moren, true);
                holder.setGone(R.id.tv_moren1, false);
                break;

            case 0:
                ((CheckBox) holder.getView(R.id.cb_all)).setChecked(false);
                holder.addOnClickListener(R.id.cb_all);
                holder.setGone(R.id.tv_moren, false);
                holder.setGone(R.id.tv_moren1, true);
                break;
        }


        holder.addOnClickListener(R.id.ll_bianji);
        holder.addOnClickListener(R.id.ll_del);

    }
}
