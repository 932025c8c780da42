/*
 * Shows a store's shop list as a two-column grid that supports pull-to-refresh and loading further
 * pages. initData reads the type and storeId arguments set by newInstance and passes both to every
 * presenter request. The presenter replies through showShop, which replaces the whole list, and
 * showShopDetail, which appends a page. Status strings arrive through showMessage, which turns a
 * fixed set of them into spinner, footer or status-view changes. initData uses mPresenter and the
 * bound views, so injection and view binding must already be done when it runs.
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
import com.seldetia.app.app.session.RecyclerViewHelper;
import com.seldetia.app.component.DaggerShangXinComponent;
import com.seldetia.app.mvp.contract.StoreShopContract;
import com.seldetia.app.mvp.model.entity.StoreShopBean;
import com.seldetia.app.mvp.presenter.ShangXinPresenter;
import com.seldetia.app.mvp.ui.adapter.store.StoreShopAdapter;
import timber.log.Timber;

public class ShangXinFragment extends BaseFragment<ShangXinPresenter> implements StoreShopContract.View2 {


    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout srlRefreshlayout;
    @BindView(R.id.cs_recycleView)
    RecyclerView csRecycleView;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;

    /**
     * Assigned in initData and null before that; showShop, showShopDetail and the two load-more
     * branches of showMessage all dereference it.
     */
    private StoreShopAdapter adapter;


    /**
     * Keeping the values in the arguments Bundle lets Android restore them when it re-creates the
     * fragment, and initData reads them back under the same keys.
     */
    public static ShangXinFragment newInstance(String type, String storeId) {
        ShangXinFragment fragment = new ShangXinFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("storeId", storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerShangXinComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shang_xin, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String type = getArguments().getString("type");
        String storeId = getArguments().getString("storeId");

        // The first load passes false, while the swipe handler in refresh passes true for the same
        // storeId and type.
        mPresenter.refreshShopList(storeId, type, false);

        adapter = new StoreShopAdapter(R.layout.store_shop_list_item);

        // The last argument, 2, sets the number of grid columns.
        RecyclerViewHelper.setupGridList(getActivity(), csRecycleView, true, adapter, 2);

        // The lambda captures the storeId and type read above, so every later page is requested
        // with the same values as the first load.
        adapter.setOnLoadMoreListener(() -> loadMore(storeId, type), csRecycleView);

        srlRefreshlayout.setOnRefreshListener(() -> refresh(storeId, type));
    }

    private void loadMore(String storeId, String type) {
        mPresenter.loadMoreShops(storeId, type);
    }

    private void refresh(String storeId, String type) {
        mPresenter.refreshShopList(storeId, type, true);
    }


    @Override
    public void showLoading() {
        // The presenter drives the swipe spinner through showLoading and hideLoading.
        srlRefreshlayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        srlRefreshlayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Every message is logged at error level before it is dispatched, including the status
        // strings that never reach the user.
        Timber.e("message:" + message);
        Preconditions.checkNotNull(message);

        // Known status messages switch the list state; anything else is shown to the user
        switch (message) {
            case "下拉刷新":
                srlRefreshlayout.setRefreshing(false);
                break;
            case "加载更多数据连接网络失败":
                // A failed page request changes only the adapter's load-more state and keeps the
                // rows already shown.
                adapter.loadMoreFail();
                break;
            case "没有更多数据":
                // Marks paging as finished in the adapter once the presenter reports that there is
                // no more data.
                adapter.loadMoreEnd();
                break;
            case "接口没有返回数据":
                multipleStatusView.showEmpty();
                break;
            case "网络连接不可用":
                multipleStatusView.showNoNetwork();
                break;
            default:
                // Any text that matches none of the cases above is shown in a snackbar.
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
    public void showShop(StoreShopBean data) {
        // Replaces the adapter's contents with the returned list, so a refresh discards any pages
        // that were appended earlier.
        adapter.setNewData(data.getList());
    }

    @Override
    public void showShopDetail(StoreShopBean data) {
        // Ends the adapter's current load-more before the new page is appended to the existing
        // rows.
        adapter.loadMoreComplete();
        adapter.addData(data.getList());
    }

}
