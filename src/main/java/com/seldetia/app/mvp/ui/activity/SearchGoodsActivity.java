/*
 * Shows the search results for a keyword in a two-column grid with pull-to-refresh and load-more
 * paging, and hands all loading to the injected SearchGoodsPresenter. Callers open it with
 * start(context, keyword). initData reads the keyword back, requests the first page, and wires
 * refresh and load-more to the presenter with the same keyword. The presenter answers through the
 * View2 callbacks: showSearchResults replaces the list, showMoreResults appends to it, and
 * showMessage turns known message strings into spinner or footer states. Tapping a result opens a
 * detail screen chosen by the item's goods type.
 */
package com.seldetia.app.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.app.session.RecyclerViewHelper;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.component.DaggerSearchGoodsComponent;
import com.seldetia.app.di.SearchGoodsModule;
import com.seldetia.app.mod.nomalshopdetail.ShopDetailActivity;
import com.seldetia.app.mvp.contract.SearchGoodsContract;
import com.seldetia.app.mvp.model.entity.SearchGoodsBean;
import com.seldetia.app.mvp.presenter.SearchGoodsPresenter;
import com.seldetia.app.mvp.ui.activity.pindan.PinDanDetailActivity;
import com.seldetia.app.mvp.ui.adapter.SearchAdapter;

import java.util.List;

public class SearchGoodsActivity extends BaseActivity<SearchGoodsPresenter>
        implements SearchGoodsContract.View2 {

  @BindView(R.id.rv_list)
  RecyclerView       mRecyclerView;
  @BindView(R.id.topbar)
  QMUITopBar         topbar;
  @BindView(R.id.swipe_refresh)
  SwipeRefreshLayout swipeRefresh;
  SearchAdapter      goodsAdapter;
  /**
   * Set once in initData and reused by every refresh and page request.
   */
  String keyword;

  /**
   * The keyword travels under "extra_item", the same key initData reads.
   */
  public static void start(Context context, String keyword) {
    Intent intent = new Intent(context, SearchGoodsActivity.class);
    intent.putExtra("extra_item", keyword);
    context.startActivity(intent);
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Injection fills mPresenter, which initData and the paging methods call.
    DaggerSearchGoodsComponent
            .builder()
            .appComponent(appComponent)
            .searchGoodsModule(new SearchGoodsModule(this))
            .build()
            .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_search_goods;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setStatusBarColor(Color.WHITE);
    keyword = getIntent().getStringExtra("extra_item");
    setupTopBarWithBack(topbar, keyword);
    goodsAdapter = new SearchAdapter(R.layout.item_home_group_buy);
    // The last argument is the grid's span count, which gives two columns.
    RecyclerViewHelper.setupGridListNoDivider(this, mRecyclerView, goodsAdapter, 2);
    // Passing the RecyclerView lets the adapter call loadMore when the list is scrolled to its
    // end.
    goodsAdapter.setOnLoadMoreListener(() -> loadMore(), mRecyclerView);
    goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only goods_type "1" opens ShopDetailActivity; any other value opens
        // PinDanDetailActivity. Both screens get the goods id and the same extra_type.
        if (goodsAdapter.getData().get(position).getGoods_type().equals("1")) {
          Intent intent = new Intent(getApplicationContext(), ShopDetailActivity.class);
          intent.putExtra("extra_item", goodsAdapter.getData().get(position).getGoods_id());
          intent.putExtra("extra_type", "普通");
          startActivity(intent);
        } else {
          Intent intent = new Intent(getApplicationContext(), PinDanDetailActivity.class);
          intent.putExtra("extra_item", goodsAdapter.getData().get(position).getGoods_id());
          intent.putExtra("extra_type", "普通");
          startActivity(intent);
        }
      }
    });

    // The first load passes false and pull-to-refresh passes true; what the flag changes is
    // decided in the presenter.
    mPresenter.refreshSearch(keyword, false);
    swipeRefresh.setOnRefreshListener(() -> refresh());
  }

  private void loadMore() {
    mPresenter.loadMoreSearch(keyword);
  }

  private void refresh() {
    mPresenter.refreshSearch(keyword, true);
  }

  @Override
  public void showLoading() {
    swipeRefresh.setRefreshing(true);
  }


  @Override
  public void hideLoading() {
    swipeRefresh.setRefreshing(false);
  }

  @Override
  public void showMessage(@NonNull String message) {
    // Messages are matched by exact text, and unknown ones are ignored. An empty reply does
    // nothing, no network stops the spinner, a failed page load puts the footer in its failed
    // state, and no more data ends the footer.
    switch (message) {
      case "接口没有返回数据":
        break;
      case "网络连接不可用":
        swipeRefresh.setRefreshing(false);
        break;
      case "加载更多数据连接网络失败":
        goodsAdapter.loadMoreFail();
        break;
      case "没有更多数据":
          goodsAdapter.loadMoreEnd();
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
    finish();
  }

  @Override
  public void showSearchResults(List<SearchGoodsBean> beanList) {
    // setNewData replaces the whole list, so a refresh discards any pages loaded earlier.
    goodsAdapter.setNewData(beanList);
  }

  @Override
  public void showMoreResults(List<SearchGoodsBean> beanList) {
    // loadMoreComplete runs before the page is appended, so the footer asks for the next page.
    goodsAdapter.loadMoreComplete();
    goodsAdapter.addData(beanList);
  }

  /**
   * The View argument is ignored; it only closes the screen.
   */
  public void finish(View v) {
    finish();
  }
}
