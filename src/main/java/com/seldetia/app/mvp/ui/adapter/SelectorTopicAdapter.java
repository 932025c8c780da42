/*
 * Binds topics into a quick-adapter list, loading each thumbnail with Glide and showing the topic
 * name and content.
 */
package com.seldetia.app.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.TopicBean;

public class SelectorTopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder>{



    public SelectorTopicAdapter( int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        bindItem(helper ,item);
    }

    protected void bindItem(BaseViewHolder helper, TopicBean item) {
        ImageView iv = (ImageView) helper.getView(R.id.iv_thumb_item);
        Glide.with(mContext).load(item.getThumb_img()).into(iv);
        // The name is wrapped in hash signs, so a topic named Travel shows as #Travel#; a null
        // name shows as #null#.
        helper.setText(R.id.tv_topic_item, "#" + item.getName() + "#")
                .setText(R.id.tv_desc_item, item.getContent());
    }
}
