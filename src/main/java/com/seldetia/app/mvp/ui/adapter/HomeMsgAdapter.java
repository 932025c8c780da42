/*
 * Binds message rows: the title, a tv_status marker shown or hidden according to the status
 * string, and child clicks for delete and for the row body.
 */
package com.seldetia.app.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.HomeMsgBean;

public class HomeMsgAdapter extends BaseQuickAdapter<HomeMsgBean.MessageBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, HomeMsgBean.MessageBean item) {
        bindMessage(helper, item);
    }

    public HomeMsgAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindMessage(BaseViewHolder holder, HomeMsgBean.MessageBean model) {
        holder.setText(R.id.tv_title, model.getTitle());
        // Status "1" hides tv_status and "0" shows it; any other value leaves the visibility as
        // the recycled view had it.
        switch (model.getStatus())
        {
            case "1":
                holder.setGone(R.id.tv_status,false);
                break;
            case "0":
                holder.setGone(R.id.tv_status,true);
                break;
        }



        // Registered child views send their taps to the adapter's item-child click listener, so
        // the screen can tell a delete from a tap on the row.
        holder.addOnClickListener(R.id.bt_del);
        holder.addOnClickListener(R.id.ll_layout);


    }
}
