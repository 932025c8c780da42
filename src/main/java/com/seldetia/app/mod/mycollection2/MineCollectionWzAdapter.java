/*
 * Renders article rows of MineCollectioneslBean for CollectionWzFragment. convert() casts each raw
 * item, and convertItem writes its title into tv_collection_wz_name and shows or hides the cb_item
 * checkbox by the editable flag from the constructor or setEditable. closeMenu() acts on the
 * SwipeMenuLayout set through setSwipeLayout.
 */
package com.seldetia.app.mod.mycollection2;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.MineCollectioneslBean;

import java.util.List;

public class MineCollectionWzAdapter extends BaseQuickAdapter {
    boolean editable;

    private SwipeMenuLayout swipeLayout;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Every element of the data list must be a MineCollectioneslBean, or this cast throws
        // ClassCastException.
        convertItem(baseViewHolder,(MineCollectioneslBean)o);

    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public SwipeMenuLayout getSwipeLayout() {
        return swipeLayout;
    }

    public void setSwipeLayout(SwipeMenuLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }


    public MineCollectionWzAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MineCollectionWzAdapter(int layoutResId, List data, boolean editable) {
        super(layoutResId, data);
        this.editable=editable;
    }

    @Override
    public void notifyLoadMoreToLoading() {
        super.notifyLoadMoreToLoading();
    }
    protected void convertItem(BaseViewHolder helper, MineCollectioneslBean item) {
        String name=(item.getTitle());

        // Both visibility states are set because row views are reused; setting only one would let
        // a recycled row keep its previous item's checkbox state.
        CheckBox chackbox=helper.getView(R.id.cb_item);
        if(!isEditable()){
        chackbox.setVisibility(View.GONE);
        } else {
        chackbox.setVisibility(View.VISIBLE);
}
            helper.setText(R.id.tv_collection_wz_name,name);
    }
    public void closeMenu() {
        // swipeLayout is null until setSwipeLayout is called, and this throws NullPointerException
        // before then.
        swipeLayout.f();
    }
}
