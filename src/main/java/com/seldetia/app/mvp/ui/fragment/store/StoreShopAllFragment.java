/*
 * Requests one store's shop list with the fixed type "3" and the storeId from newInstance's
 * arguments. The list is loaded once in initData and again on each pull-to-refresh. Loading shows
 * through the swipe spinner, and showMessage maps a fixed set of status strings to the spinner,
 * the status view or a snackbar. The presenter returns results through showShopItem and
 * showShopDetails.
 */
package com.seldetia.app.mvp.ui.fragment.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.seldetia.app.R;
import com.seldetia.app.component.DaggerStoreShopAllComponent;
import com.seldetia.app.mvp.contract.StoreShopListContract;
import com.seldetia.app.mvp.model.entity.StoreShopBean;
import com.seldetia.app.mvp.presenter.StoreShopAllPresenter;
import timber.log.Timber;

public class StoreShopAllFragment extends BaseFragment<StoreShopAllPresenter> implements StoreShopListContract.View2 {


    @BindView(R.id.cs_recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout srlRefreshlayout;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;


    /**
     * Kept in a field so that the argument-less refresh method can reuse it for every
     * pull-to-refresh.
     */
    private String storeId;
    private boolean loaded;


    public static StoreShopAllFragment newInstance(String storeId) {
        StoreShopAllFragment fragment = new StoreShopAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStoreShopAllComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_shop_all, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        storeId = getArguments().getString("storeId");

        // The first load passes false, and refresh passes true with the same storeId and type.
        mPresenter.refreshShopList(storeId, "3", false);


        // The method reference sends each swipe gesture to refresh.
        srlRefreshlayout.setOnRefreshListener(this::refresh);

    }

    private void refresh() {
        mPresenter.refreshShopList(storeId, "3", true);
    }


    @Override
    public void showLoading() {
        srlRefreshlayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        srlRefreshlayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Timber.e("message:" + message);
        Preconditions.checkNotNull(message);

        // Known status messages switch the view state; anything else is shown to the user
        switch (message) {
            case "下拉刷新":
                srlRefreshlayout.setRefreshing(false);
                break;
            // The two load-more statuses are matched but do nothing, which keeps them out of the
            // snackbar default.
            case "加载更多数据连接网络失败":
                break;
            case "没有更多数据":
                break;
            case "接口没有返回数据":
                // The empty and no-network statuses switch the MultipleStatusView to its matching
                // page.
                multipleStatusView.showEmpty();
                break;
            case "网络连接不可用":
                multipleStatusView.showNoNetwork();
                break;
            default:
                ArmsUtils.snackbarText(message);
                break;
        }
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @Override
    public void showShopItem(StoreShopBean model) {
        model.getRemove();
        model.getNewX();
        model.getList();
    }

    @Override
    public void showShopDetails(StoreShopBean model) {

    }


}
