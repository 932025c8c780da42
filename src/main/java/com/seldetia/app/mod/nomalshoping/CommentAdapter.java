/*
 * Binds one product review into a list row: Glide loads the reviewer's avatar, the author name is
 * masked, an empty comment is replaced by a fixed default text, the picture URLs fill a nine-grid
 * view and the star string drives a StarLinearLayout. convert passes every row to bindComment,
 * which is protected so a subclass can change the binding.
 */
package com.seldetia.app.mod.nomalshoping;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.GoodsBean;

import java.util.ArrayList;

public class CommentAdapter extends BaseQuickAdapter<GoodsBean.CommentsBean, BaseViewHolder>{
    public CommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsBean.CommentsBean commentsBean) {
        bindComment(baseViewHolder,commentsBean);
    }
    protected void bindComment(BaseViewHolder helper,GoodsBean.CommentsBean item){
        Glide.with(mContext).load(item.getTouxiang()).into((ImageView) helper.getView(R.id.image));
        String s=item.getAuthor_name();
        // Keeps the first four characters and the four before the last, e.g. "abcdefghij" gives
        // "abcd****fghi"; a name under five characters keeps only its first character.
        String name=s.length()<5?s.substring(0,Math.min(1,s.length()))+"****"
                :s.substring(0,4)+"****"+s.substring(s.length()-5,s.length()-1);
        String content=item.getComment();
        if (content.length()<1){
            content="默认好评";
        }
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        NineGridView nineGridView = (NineGridView) helper.getView(R.id.nineGrid);
        helper.setText(R.id.tv_name,name)
                .setText(R.id.tv_content,content);
        // Each picture URL is given to both a and b of its ImageInfo; with no pictures the grid
        // gets an empty list.
        if (item.getPics()!=null&&item.getPics().size()>0) {
            for (int i = 0; i < item.getPics().size(); i++) {
                ImageInfo info1 = new ImageInfo();
                info1.a(item.getPics().get(i));
                info1.b(item.getPics().get(i));
                imageInfo.add(info1);
            }
        }
        StarLinearLayout linearLayout=helper.getView(R.id.Star);
        // The star string is parsed as a float: "4.5" shows four full stars and a half, and values
        // outside 0 to 5 show as zero.
        linearLayout.setScore(Float.parseFloat(item.getStar()));
        nineGridView.setAdapter(new NineGridViewClickAdapter(mContext,imageInfo));
    }
}
