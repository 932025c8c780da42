/*
 * Binds theme entries, each shown as a thumbnail image and a name.
 */
package com.seldetia.app.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.HomeBean;

public class HomeThemeAdapter extends BaseQuickAdapter<HomeBean.ThemeBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.ThemeBean item) {
        bindTheme(helper, item);
    }

    public HomeThemeAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindTheme(BaseViewHolder holder, HomeBean.ThemeBean model) {
        ImageView imageView = holder.getView(R.id.iv_theme);
        // Glide fetches thumb_img asynchronously, so the image can appear after the name text is
        // already set.
        Glide.with(mContext).load(model.getThumb_img()).into(imageView);
        holder.setText(R.id.tv_theme_name, model.getName());
    }

}
