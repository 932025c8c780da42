/*
 * Shows the subcategories of one category in a three-column grid and opens a listing when one is
 * tapped. newInstance stores the category id in the arguments, and setupFragmentComponent injects
 * mPresenter. initData reads the id, builds the adapter and grid, wires the click handler and then
 * asks the presenter to load data. The load must come after the adapter exists, because
 * showGoodsClasses writes into it. Loading, empty and error states are shown through the
 * MultipleStatusView.
 */
package com.seldetia.app.mod.classify.secondclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.seldetia.app.R;
import com.seldetia.app.app.session.RecyclerViewHelper;
import com.seldetia.app.base.BaseFragment;
import com.seldetia.app.mvp.model.entity.GoodsClassBean;
import com.seldetia.app.mvp.ui.activity.pindan.PinDanListActivity;

public class GoodsClassifyFragment extends BaseFragment<GoodsClassifyPresenter> implements GoodsClassifyContract.View2 {

    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;

    private GoodsClassifyAdapter goodsClassifyAdapter;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    /**
     * Holds the category id. It stays the empty string until initData reads the arguments.
     */
    String extraItem = "";

    public static GoodsClassifyFragment newInstance(String item) {
        GoodsClassifyFragment fragment = new GoodsClassifyFragment();
        Bundle bundle = new Bundle();

        // This key must match the one read in initData.
        bundle.putString("extra_item",item);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsClassifyComponent.builder()
                .appComponent(appComponent)
                .goodsClassifyModule(new GoodsClassifyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goods_classify, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Relies on the fragment having been made through newInstance; otherwise getArguments()
        // returns null and this line throws.
        extraItem = getArguments().getString("extra_item");
        goodsClassifyAdapter =  new GoodsClassifyAdapter(R.layout.item_goods_class);
        RecyclerViewHelper.setupGridListNoDivider(getActivity(),mRvGoods,goodsClassifyAdapter,3);

        goodsClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Concatenating with an empty string turns whatever getID returns into text, so an
                // ID of 12 becomes "12".
                String id = ""+goodsClassifyAdapter.getData().get(position).getID();
                PinDanListActivity.start(getActivity(),"","1",id,"");
            }
        });
        mPresenter.requestGoodsClasses(extraItem);


    }

    @Override
    public void showLoading() {
        mMultipleStatusView.showLoading();
    }

    @Override
    public void hideLoading() {
        mMultipleStatusView.showContent();
    }

    /**
     * Reacts only to the two exact messages the presenter sends. The no-data text shows the empty
     * state, the network text shows the no-network state, and any other message is ignored.
     */
    @Override
    public void showMessage(@NonNull String status) {
        switch (status) {
            case "接口没有返回数据":
                mMultipleStatusView.showEmpty();
                break;
            case "网络连接不可用":
                mMultipleStatusView.showNoNetwork();
                break;
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showGoodsClasses(GoodsClassBean goodsClassBean) {
        // Replaces the whole list at once. The presenter calls this only with a non-null,
        // non-empty list.
        goodsClassifyAdapter.setNewData(goodsClassBean.getTwo());
    }

    @Override
    public void killMyself() {

    }
}
