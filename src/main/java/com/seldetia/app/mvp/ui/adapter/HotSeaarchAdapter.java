/*
 * Shows hot-search keywords as single text rows, starting from the list given at construction.
 */
package com.seldetia.app.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.HotSearchBean;

import java.util.List;

public class HotSeaarchAdapter extends BaseQuickAdapter<HotSearchBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, HotSearchBean item) {
        bindKeyword(helper, item);
    }

    public HotSeaarchAdapter(int layoutResId, List<HotSearchBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void notifyLoadMoreToLoading() {
        super.notifyLoadMoreToLoading();
    }

    protected void bindKeyword(BaseViewHolder holder, HotSearchBean model) {
        // The keywords string goes into the view with id textview.
        holder.setText(R.id.textview, model.getKeywords());
    }
}
