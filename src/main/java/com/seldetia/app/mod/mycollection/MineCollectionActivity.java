/*
 * Shows the user's collected goods in a paged list that supports pull-to-refresh, and acts as the
 * presenter's view. setupActivityComponent injects the presenter, initData sets up the list and
 * starts the first load, and the presenter later calls back through showCollections,
 * showMoreCollections and showMessage. showMessage switches on exact message strings sent by the
 * presenter, so the two classes must change together. Tapping an item either deletes the
 * collection through the presenter or opens a detail screen chosen by the goods type.
 */
package com.seldetia.app.mod.mycollection;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.seldetia.app.mod.nomalshopdetail.ShopDetailActivity;
import com.seldetia.app.mvp.model.entity.MineCollectionBean;
import com.seldetia.app.mvp.ui.activity.pindan.PinDanDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 我的收藏页
 */
public class MineCollectionActivity extends BaseActivity<MineCollectionPresenter> implements SwipeRefreshLayout.OnRefreshListener, MineCollectionContract.View2 {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.rv_pingtai)
    RecyclerView mRvWallet;
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout mSrlRefreshlayout;


    /**
     * Position of the last row whose delete button was tapped.
     */
    private int clickedPosition = 0;
    private MineCollectionAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the view, so the presenter built by the component
        // reports back to this instance.
        DaggerMineCollectionComponent
                .builder()
                .appComponent(appComponent)
                .mineCollectionModule(new MineCollectionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine_collection;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupTopBarWithBackAlt(topbar, "我的收藏");
        //设置刷新监听
        mSrlRefreshlayout.setOnRefreshListener(this);
        // The adapter must exist before setupLoadMoreList and the first refresh, because both the
        // load-more and refresh callbacks write into it.
        adapter = new MineCollectionAdapter(R.layout.item_mine_collection);
        //配置列表
        RecyclerViewHelper.setupLoadMoreList(this, mRvWallet,
                true,
                adapter,
                this::loadMore);
        // Passing false makes the first load show the full-screen loading state instead of the
        // swipe spinner.
        mPresenter.refreshCollections(false);
        // The lambda's adapter parameter shadows the field, so handleItemChildClick reads rows
        // through this.adapter.
        adapter.setOnItemChildClickListener((adapter, view, position) ->
                handleItemChildClick(adapter, view, position));
    }

    private void loadMore() {
        mPresenter.loadMoreCollections();
    }

    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btnTop:
                clickedPosition = position;
                // The row's goods id is sent as a string. On success the presenter replies with
                // the delete-success message, which reloads page 1.
                MineCollectionBean collectionBean = (MineCollectionBean) this.adapter.getData().get(position);
                mPresenter.deleteCollection(collectionBean.getGoods_id() + "");
                break;
            case R.id.ll_info:
                MineCollectionBean bean = (MineCollectionBean) this.adapter.getData().get(position);
                // Goods type "1" opens ShopDetailActivity. Any other value, including null, opens
                // PinDanDetailActivity with the id in the "extra_item" extra.
                if ("1".equals(bean.getGoods_type())) {
                    ShopDetailActivity.start(this,bean.getGoods_id()+"","普通");
                } else{
                    Intent intent = new Intent(this,PinDanDetailActivity.class);
                    intent.putExtra("extra_item",bean.getGoods_id()+"");
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        mMultipleStatusView.showLoading();
    }

    @Override
    public void hideLoading() {
        // Content is shown by switching the status view to its content state.
        mMultipleStatusView.showContent();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Each case must match a message string the presenter sends, character for character.
        // Unknown messages fall through to default and are ignored.
        switch (message) {
            case "下拉刷新":
                mSrlRefreshlayout.setRefreshing(false);
                break;
            case "网络连接不可用":
                mMultipleStatusView.showNoNetwork();
                break;
            case "加载更多数据连接网络失败":
                adapter.loadMoreFail();
                break;
            case "接口没有返回数据":
                mMultipleStatusView.showEmpty();
                break;
            case "没有更多数据":
                adapter.loadMoreEnd();
                break;
            case "删除成功":
                // After a deletion the list is reloaded from page 1 with the full loading state.
                mPresenter.refreshCollections(false);
                if(adapter.getData().size()==0){
                    adapter.closeSwipeMenu();
                    mMultipleStatusView.showEmpty();
                }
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
    public void showCollections(List<MineCollectionBean> collectBeans) {
        // Rows whose goods name is empty are dropped before display. For example, 10 rows with 2
        // empty names show 8.
        List<MineCollectionBean> data = new ArrayList<>();
        for (int i = 0; i < collectBeans.size(); i++) {
            if(!collectBeans.get(i).getGoods_name().equals("")){
                data.add(collectBeans.get(i));
            }

        }

        // If filtering removes every row, the empty state is shown and the adapter keeps its
        // previous data.
        if (data.size() == 0) {
            mMultipleStatusView.showEmpty();
        } else {
            //刷新数据列表
            adapter.setNewData(data);
        }
    }

    @Override
    public void showMoreCollections(List<MineCollectionBean> collectBeans) {
        List<MineCollectionBean> moreData = new ArrayList<>();
        for (int i = 0; i < collectBeans.size(); i++) {
            if(!collectBeans.get(i).getGoods_name().equals("")){
                moreData.add(collectBeans.get(i));
            }

        }
        // Marks the pending load-more as finished before appending, so the footer can request the
        // next page. A page where every row was filtered out appends nothing but still completes.
        adapter.loadMoreComplete();
        adapter.addData(moreData);
    }

    @Override
    public void onRefresh() {
        // Passing true makes the presenter send the pull-to-refresh message, which stops the swipe
        // spinner instead of showing the loading view.
        mPresenter.refreshCollections(true);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
