/*
 * Screen listing themes in a two-column grid with pull-to-refresh and empty, offline and load-more
 * states. initData sets up the adapter and asks the presenter for the first page, and the
 * presenter answers through showThemes to replace the list or showThemeDetails to append to it.
 * Status changes arrive as fixed message texts in showMessage, which maps each to a refresh,
 * empty, offline or load-more state. Tapping an item opens the group-buy list for that theme's id.
 */
package com.seldetia.app.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.app.session.RecyclerViewHelper;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.component.DaggerThemeListComponent;
import com.seldetia.app.mvp.contract.HomeThemeContract;
import com.seldetia.app.mvp.model.entity.HomeBean;
import com.seldetia.app.mvp.presenter.ThemeListPresenter;
import com.seldetia.app.mvp.ui.activity.pindan.PinDanListActivity;
import com.seldetia.app.mvp.ui.adapter.HomeThemeAdapter;


import java.util.List;
import timber.log.Timber;

public class ThemeListActivity extends BaseActivity<ThemeListPresenter> implements HomeThemeContract.View2 {

  @BindView(R.id.topbar)
  QMUITopBar topBar;
  @BindView(R.id.multiple_status_view)
  MultipleStatusView multipleStatusView;
  @BindView(R.id.srl_refreshlayout)
  SwipeRefreshLayout srlRefreshlayout;
  @BindView(R.id.rv_shopping)
  RecyclerView rvTheme;
  /**
   * Created in initData; the item click and message handlers read its data, so they rely on
   * initData having run.
   */
  private HomeThemeAdapter adapter;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerThemeListComponent
        .builder()
        .setAppComponent(appComponent)
        .setModule(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_theme_list;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setupTopBarWithBackAlt(topBar, "大牌专场");
    adapter = new HomeThemeAdapter(R.layout.theme_item);
    // Lays the adapter out as a grid of two columns with no dividers.
    RecyclerViewHelper.setupGridListNoDivider(this, rvTheme, adapter, 2);
    mPresenter.refreshThemes(false);
    // A pull-to-refresh makes the same presenter call as the first load.
    srlRefreshlayout.setOnRefreshListener(this::refreshList);
    adapter.setOnItemClickListener(this::onItemClicked);
  }

  private void refreshList() {
    mPresenter.refreshThemes(false);
  }

  private void onItemClicked(BaseQuickAdapter baseAdapter, View view, int position) {
    // The theme id is taken from the adapter's current data at the tapped position, so it matches
    // what the grid shows.
    PinDanListActivity.start(this, "", "1", "", adapter.getData().get(position).getId());
  }


  @Override
  public void showLoading() {
    // Loading state is shown through the pull-to-refresh spinner rather than a separate view.
    srlRefreshlayout.setRefreshing(true);
  }

  @Override
  public void hideLoading() {
    srlRefreshlayout.setRefreshing(false);
  }

  @Override
  public void showMessage(@NonNull String message) {
    Timber.e("showMessage:" + message);
    // 0 refreshing, 1 load more failed, 2 no more data, 3 offline, 4 empty, -1 nothing
    int layoutType = 0;
    // Only these exact texts are recognised; any other message maps to -1 and changes nothing on
    // screen.
    switch (message) {
      case "网络连接不可用":
        layoutType = 3;
        break;
      case "没有更多数据":
        layoutType = 2;
        break;
      case "加载更多数据连接网络失败":
        layoutType = 1;
        break;
      case "下拉刷新":
        layoutType = 0;
        break;
      case "接口没有返回数据":
        layoutType = 4;
        break;
      default:
        layoutType = -1;
    }
    // Empty and offline switch the status view, while load-more failure and end go to the
    // adapter's footer.
    switch (layoutType) {
      case 0:
        srlRefreshlayout.setRefreshing(true);
        break;
      case 4:
        multipleStatusView.showEmpty();
        break;
      case 3:
        multipleStatusView.showNoNetwork();
        break;
      case 1:
        adapter.loadMoreFail();
        break;
      case 2:
        adapter.loadMoreEnd();
        break;
      default:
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
  public void showThemes(List<HomeBean.ThemeBean> themeBeans) {
    // Switches away from any empty or offline state before showing data.
    multipleStatusView.showContent();
    // setNewData replaces the list, unlike showThemeDetails, which appends to the current items.
    adapter.setNewData(themeBeans);
  }

  @Override
  public void showThemeDetails(List<HomeBean.ThemeBean> themeBeans) {
    adapter.addData(themeBeans);
  }
}
