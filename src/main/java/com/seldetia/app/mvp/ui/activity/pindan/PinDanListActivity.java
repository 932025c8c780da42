/*
 * Shows a two-column grid of goods that the user can sort by price or by sales count, pull to
 * refresh, and page through by scrolling. The launch extras are copied into the presenter, where
 * they choose the top-bar title and which detail screen an item opens. The activity's own
 * sortOrder and sortField are sent with every refresh and load-more call. The presenter answers
 * through showCommenGoods, which replaces the list, and showCommenGoodsDetail, which appends a
 * page. It also calls showMessage, whose exact string selects a status view or ends a refresh or
 * load-more.
 */
package com.seldetia.app.mvp.ui.activity.pindan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.app.session.RecyclerViewHelper;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.component.DaggerPinDanListComponent;
import com.seldetia.app.mod.nomalshopdetail.ShopDetailActivity;
import com.seldetia.app.mod.nomalshoping.CommonShopAdapter;
import com.seldetia.app.mvp.contract.CommenGoodsContract;
import com.seldetia.app.mvp.model.entity.CommenGoodsBean;
import com.seldetia.app.mvp.presenter.PinDanListPresenter;

/**
 * The screen's view side for the presenter; the grid, sort rows and status views are bound by the
 * generated binding class.
 */
public class PinDanListActivity extends BaseActivity<PinDanListPresenter> implements CommenGoodsContract.View2{
    @BindView(R.id.topbar) QMUITopBar topbar;
    @BindView(R.id.recyclerview) RecyclerView mRecyclerView;
    @BindView(R.id.multiple_status_view) MultipleStatusView mMultipleStatusView;
    @BindView(R.id.ll_price_sort) LinearLayout llPriceSort;
    @BindView(R.id.ll_sales_val) LinearLayout llSalesVal;
    @BindView(R.id.iv_price) ImageView ivPrice;
    @BindView(R.id.iv_sales) ImageView ivSales;
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout refreshLayout;
    private CommonShopAdapter adapter;
    /**
     * Each sort button keeps its own toggle, and both start false, so the first tap on either one
     * flips it to true and sorts ascending.
     */
    private boolean priceAsc;
    private boolean salesAsc;
    /**
     * This sort direction and field go to the presenter on every load; they start as ascending
     * price and are replaced by whichever sort button was tapped last.
     */
    private String sortOrder = "asc";
    private String sortField = "price";

    /**
     * The four strings go under the keys initData reads back. extra_type must be non-null, and so
     * must extra_item unless extra_type is "2", because initData calls equals on them.
     */
    public static void start(Context context, String extra_item,String extra_type,String cat_id,String theme_id) {
        Intent intent = new Intent(context, PinDanListActivity.class);
        intent.putExtra("extra_item" , extra_item );
        intent.putExtra("extra_type" , extra_type);
        intent.putExtra("cat_id" , cat_id);
        intent.putExtra("theme_id" , theme_id);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPinDanListComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The keys cross over: extra_type becomes the presenter's sortOrder and extra_item its
        // sortField, and theme_id is stored as keyword. These presenter fields are separate from
        // this activity's sortOrder and sortField.
        mPresenter.sortOrder = intent.getStringExtra("extra_type");
        mPresenter.sortField = intent.getStringExtra("extra_item");
        mPresenter.categoryId = intent.getStringExtra("cat_id");
        mPresenter.keyword = intent.getStringExtra("theme_id");
        adapter = new CommonShopAdapter(R.layout.item_common_shop);
        RecyclerViewHelper.setupGridListNoDivider(getApplicationContext(), mRecyclerView, adapter, 2);
        // Each scroll to the end of the grid asks for the next page with the current sort.
        adapter.setOnLoadMoreListener(() -> this.loadMore(), mRecyclerView);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refreshList(sortOrder, sortField, true);
            }
        });
        // The first load uses the default ascending price sort and passes false, while the swipe
        // and retry paths pass true.
        mPresenter.refreshList(sortOrder, sortField, false);
        // The title is picked in order: extra_type "2" wins, then extra_item "1" or "2". Every
        // other case, with or without a keyword or category, gets the same generic title. For
        // example, extra_type "2" with extra_item "1" still gets the first title.
        if (mPresenter.sortOrder.equals("2")){
            setupTopBarWithBack(topbar, "品质拼团");
        }else if (mPresenter.sortField.equals("1")) {
            setupTopBarWithBack(topbar, "今日爆款");
        }else if (mPresenter.sortField.equals("2")){
            setupTopBarWithBack(topbar, "新品上线");
        }else if (!TextUtils.isEmpty(mPresenter.keyword)){
            setupTopBarWithBack(topbar, "商品列表");
        }else if (!TextUtils.isEmpty(mPresenter.categoryId)){
            setupTopBarWithBack(topbar, "商品列表");
        }else {
            setupTopBarWithBack(topbar, "商品列表");
        }
        adapter.setOnItemClickListener((quickAdapter, v, position) -> this.onItemClicked(quickAdapter, v, position));
        // Retry on the status view reloads with the same call the swipe gesture makes, passing
        // true.
        mMultipleStatusView.setOnRetryClickListener(v -> this.onLeftBackClick(v));
    }

    private void loadMore(){
        mPresenter.loadMoreList(sortOrder, sortField);
    }

    /**
     * position indexes the adapter's current data, so it has to come from this adapter's click
     * callback. When extra_type was "2", PinDanDetailActivity opens with the goods id under
     * extra_item; any other value opens ShopDetailActivity.
     */
    private void onItemClicked(BaseQuickAdapter quickAdapter, View v, int position){
        String id = adapter.getData().get(position).getGoods_id();
        if (mPresenter.sortOrder.equals("2")){
            Intent intent = new Intent(this, PinDanDetailActivity.class);
            intent.putExtra("extra_item", id);
            this.startActivity(intent);
        }else {
            ShopDetailActivity.start(this, id, "普通");
        }

    }

    private void onLeftBackClick(View view){
        mPresenter.refreshList(sortOrder, sortField, true);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pin_dan_list;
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
     * Dispatches on the exact message text. No-network and empty results hide the grid and switch
     * the status view. The load-more failure and end strings update the adapter's footer, and the
     * refresh string stops the swipe spinner. Any other text is ignored, and a null would throw,
     * as a switch on a String does.
     */
    @Override
    public void showMessage(@NonNull String status) {
        switch (status) {
            case "网络连接不可用":
                mRecyclerView.setVisibility(View.INVISIBLE);
                mMultipleStatusView.showNoNetwork();
                break;
            case "接口没有返回数据":
                mRecyclerView.setVisibility(View.INVISIBLE);
                mMultipleStatusView.showEmpty();
                break;
            case "加载更多数据连接网络失败":
                adapter.loadMoreFail();
                break;
            case "没有更多数据":
                adapter.loadMoreEnd();
                break;
            case "下拉刷新":
                refreshLayout.setRefreshing(false);
                break;
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected here before it reaches ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Example: the first price tap sets priceAsc true, so the list sorts ascending by price and
     * shows the up arrow; a second tap gives descending with the down arrow. Switching from price
     * to sales does not reset priceAsc. Each tap reloads the list from the start, passing false.
     */
    @OnClick({R.id.ll_price_sort, R.id.ll_sales_val})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_price_sort:
                priceAsc = !priceAsc;
                if (priceAsc == true){
                    sortOrder = "asc";
                }else {
                    sortOrder = "desc";
                }
                sortField = "price";
                ivPrice.setImageResource(priceAsc ? R.drawable.sort_up : R.drawable.sort_down);
                mPresenter.refreshList(sortOrder, sortField, false);
                break;
            case R.id.ll_sales_val:
                salesAsc = !salesAsc;
                if (salesAsc == true){
                    sortOrder = "asc";
                }else {
                    sortOrder = "desc";
                }
                sortField = "buy_count";
                ivSales.setImageResource(salesAsc ? R.drawable.sort_up: R.drawable.sort_down);
                mPresenter.refreshList(sortOrder, sortField, false);
                break;
        }
    }

    @Override
    public void showCommenGoods(CommenGoodsBean goodBean) {
            adapter.setNewData(goodBean.getList());
    }

    @Override
    public void showCommenGoodsDetail(CommenGoodsBean goodBean) {
        adapter.loadMoreComplete();
        adapter.addData(goodBean.getList());

    }
}
