/*
 * Shows the message center as a list with pull-to-refresh and paged load-more, driven by
 * HomeMsgPresenter. The presenter's replies come back through showHomeMsg for a first page,
 * showMsgDetail for a later page, and showMessage with fixed status strings. Each of those strings
 * switches the list or status view into a different state. Deleting a row is split across two
 * calls: the delete button stores the row index and asks the presenter, and only the later "删除成功"
 * status removes that row. Tapping the row itself opens the detail screen by route, passing the
 * message id.
 */
package com.seldetia.app.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.app.session.RecyclerViewHelper;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.component.DaggerHomeMsgComponent;
import com.seldetia.app.mvp.contract.HomeMsgContract;
import com.seldetia.app.mvp.model.entity.HomeMsgBean;
import com.seldetia.app.mvp.presenter.HomeMsgPresenter;
import com.seldetia.app.mvp.ui.adapter.HomeMsgAdapter;

/**
 * 消息中心
 */
@Route(path = "/mine/HOMEMSG")
public class HomeMsgActivity extends BaseActivity<HomeMsgPresenter> implements SwipeRefreshLayout.OnRefreshListener, HomeMsgContract.View2 {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout mSrlRefreshlayout;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.topbar)
    QMUITopBar qmuiTopBar;
    private HomeMsgAdapter adapter;
    /**
     * Index of the row whose delete button was last tapped; -1 until the first delete tap.
     */
    private int selectedPosition = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        //依赖注入的入口
        DaggerHomeMsgComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills any route-injected fields before the views are set up.
        ARouter.getInstance().inject(this);
        
        setupTopBarWithBackAlt( qmuiTopBar, "消息中心");
        mSrlRefreshlayout.setOnRefreshListener(this);

        adapter = new HomeMsgAdapter(R.layout.item_home_msg);
        // Passes loadData as the load-more callback, so scrolling to the end asks the presenter
        // for the next page.
        RecyclerViewHelper.setupLoadMoreListNoDivider(this, mRv, adapter,this::loadData);
        adapter.setOnItemChildClickListener(this::onChildClick);

    }

    @Override
    public void onRefresh() {
        // A swipe passes true, while onResume passes false, so the presenter can tell a user
        // refresh from a screen reload.
        mPresenter.loadMessages(true);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_msg;
    }

    private void loadData(){
        mPresenter.loadMoreMessages();
    }

    @Override
    public void showHomeMsg(HomeMsgBean listBean) {
        // 首次加载数据
        adapter.setNewData(listBean.getMessage());
    }

    @Override
    public void showMsgDetail(HomeMsgBean homeMsgBean) {
        // 关闭加载完成动画
        adapter.loadMoreComplete();
        // The footer is reset first so that load-more can fire again after these rows are appended
        // to the current list.
        adapter.addData(homeMsgBean.getMessage());
    }

    @Override
    public void showLoading() {
        mMultipleStatusView.showLoading();
    }

    @Override
    public void hideLoading() {
        mMultipleStatusView.showContent();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Matching is by exact text, so the presenter's strings must equal these cases. For
        // example, "没有更多数据" calls loadMoreEnd so no further page is requested. Any other text
        // falls to default and changes nothing.
        switch (message) {
            case "加载更多数据连接网络失败":
                adapter.loadMoreFail(); // 加载更多失败
                break;
            case "没有更多数据":
                adapter.loadMoreEnd();// 数据全部加载完成
                break;
            case "下拉刷新":
                mSrlRefreshlayout.setRefreshing(false);// 下拉刷新
                break;
            case "接口没有返回数据":
                mMultipleStatusView.showEmpty();// 接口请求数据为空
                break;
            case "网络连接不可用":
                mMultipleStatusView.showNoNetwork();// 网络连接不可用
                break;
            case "删除成功":
                // Removes the row at the index saved by the last delete tap, then redraws the
                // whole list.
                adapter.getData().remove(selectedPosition);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }


    }

    private void onChildClick(BaseQuickAdapter mAdapter, View view, int position){
        switch(view.getId()){
            case R.id.bt_del:
                // Saved so the delete reply can find its row; opening a row leaves it as it is.
                selectedPosition = position;
                // Adapter data is raw, so the item is cast to MessageBean to read its id.
                mPresenter.operateMessage(((HomeMsgBean.MessageBean) adapter.getData().get(position)).getMessage_id());
                break;

            case R.id.ll_layout:
                // The detail screen receives the message id under the key msg_id.
                ARouter.getInstance().build("/mine/MsgDetail")
                        .withString("msg_id", ((HomeMsgBean.MessageBean) adapter.getData().get(position)).getMessage_id())
                        .navigation();
                break;

        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);

    }

    @Override
    public void killMyself() {
        finish();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start and on every return, for example back from the detail screen, so
        // the list reloads each time the screen is shown.
        mPresenter.loadMessages(false);
    }
}
