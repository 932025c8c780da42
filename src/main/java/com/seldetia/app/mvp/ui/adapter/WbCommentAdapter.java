/*
 * Binds comments into a quick-adapter list: avatar loaded with Glide, then username, time and
 * comment content.
 */
package com.seldetia.app.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.WBDetail;

public class WbCommentAdapter extends BaseQuickAdapter<WBDetail.DynamicDetailBean.CommentBean, BaseViewHolder> {

    public WbCommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WBDetail.DynamicDetailBean.CommentBean item) {
        bindItem(helper,item);
    }

    protected void bindItem(BaseViewHolder helper, WBDetail.DynamicDetailBean.CommentBean item){
        ImageView iv = (ImageView) helper.getView(R.id.civ_comment);
        // Each bind starts a new Glide load into the recycled avatar view, replacing the image of
        // the row it showed before.
        Glide.with(mContext).load(item.getAvatar()).into(iv);
        helper.setText(R.id.tv_comment_avatar, item.getUsername())
                .setText(R.id.tv_add_time, item.getTime())
                .setText(R.id.tv_comment_content,item.getContent());
    }


}
