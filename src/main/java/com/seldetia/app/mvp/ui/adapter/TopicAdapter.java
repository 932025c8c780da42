/*
 * Binds topics into a quick-adapter list showing the thumbnail and the hash-wrapped name, with one
 * selected flag deciding the label background for every row.
 */
package com.seldetia.app.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.TopicBean;

public class TopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {


    /**
     * Read on every bind, so one value applies to all rows bound after it is set.
     */
    boolean selected;

    public TopicAdapter(int layoutResId, boolean selected) {
        super(layoutResId);
        this.selected = selected;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, TopicBean item) {
        ImageView iv = (ImageView) helper.getView(R.id.iv_recommend_item);
        Glide.with(mContext).load(item.getThumb_img()).into(iv);
        // 0x66000000 is black at alpha 0x66, about 40 percent opacity; 0x00 is fully transparent.
        helper.setText(R.id.tv_rcmd_item, "#" + item.getName() + "#")
                .setBackgroundColor(R.id.tv_rcmd_item,selected ? 0x66000000 :0x00);
    }
}
