/*
 * Binds location entries into a quick-adapter list. Each row shows title and description and shows
 * iv_dui only for entries whose isSelector is true, and the first row gets the main app color with
 * its description forced visible.
 */
package com.seldetia.app.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.PoiBean;

public class PoiAdapter extends BaseQuickAdapter<PoiBean, BaseViewHolder>{


    public PoiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, PoiBean item) {
        if (item.isSelector()) {
            helper.setVisible(R.id.iv_dui, true);
        } else {
            helper.setVisible(R.id.iv_dui, false);
        }
        // getLayoutPosition 0 is the first row; every other row gets black title text and keeps
        // the description visibility its layout or recycled view had.
        if (helper.getLayoutPosition() == 0) {
            helper.setTextColor(R.id.poi_field_id, ArmsUtils.getColor(mContext , R.color.app_main));
            helper.setVisible(R.id.poi_value_id, true);
        } else {
            helper.setTextColor(R.id.poi_field_id, ArmsUtils.getColor(mContext , R.color.black));

        }
        helper.setText(R.id.poi_field_id, item.getTitle())
                .setText(R.id.poi_value_id, item.getDesc());
    }
}
