/*
 * Shows one category of group-buy orders, chosen by the extra_item argument, as a paged list with
 * pull-to-refresh, load-more, a status view and long-press delete. initData reads the argument and
 * wires the adapter and listeners, and onResume asks the presenter for the list. The presenter
 * answers through showPinTuanList and showPinTuanMore, or through fixed strings passed to
 * showMessage, which showMessage maps onto the refresh layout, the adapter and the status view.
 * extraItem is the value sent with every presenter request.
 */
package com.seldetia.app.mvp.ui.fragment.pindan;

import android.app.AlertDialog;
import android.content.DialogInterface;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.seldetia.app.R;
import com.seldetia.app.app.session.RecyclerViewHelper;
import com.seldetia.app.component.DaggerMinePinDanFComponent;
import com.seldetia.app.mvp.contract.PinTuanListContract;
import com.seldetia.app.mvp.model.entity.PinTuanListBean;
import com.seldetia.app.mvp.presenter.MinePinDanFPresenter;
import com.seldetia.app.mvp.ui.activity.pindan.PinDanListDetailActivity;
import com.seldetia.app.mvp.ui.adapter.PinDanListAdapter;

public class MinePinDanFFragment extends BaseFragment<MinePinDanFPresenter> implements PinTuanListContract.View2 {


    /**
     * These three fields are filled by MinePinDanFFragment_ViewBinding and nulled again by its
     * unbind.
     */
    @BindView(R.id.rv_pingtai)
    RecyclerView rvPingtai;
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout srlRefreshlayout;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    private PinDanListAdapter adapter;
    /**
     * Set from the arguments in initData and passed unchanged to every list, refresh and load-more
     * request.
     */
    private String extraItem;

    /**
     * Stored under the key extra_item, which initData reads back, so fragments should be created
     * through here.
     */
    public static MinePinDanFFragment newInstance(String extraItem) {
        MinePinDanFFragment mFrament = new MinePinDanFFragment();
        Bundle args = new Bundle();
        args.putString("extra_item", extraItem);
        mFrament.setArguments(args);
        return mFrament;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
//引入dagger2
        DaggerMinePinDanFComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_pin_dan, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        extraItem = getArguments().getString("extra_item");
        adapter = new PinDanListAdapter(R.layout.mine_pindan_item);
        // When the list needs its next page, load-more calls loadData, which asks the presenter
        // for more of the same category.
        RecyclerViewHelper.setupLoadMoreList(getActivity(), rvPingtai, true, adapter, this::loadData);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // It reads the first entry of getItem(), so every order is expected to carry at least
            // one item.
            PinTuanListBean.OrderListBean orderlist = (PinTuanListBean.OrderListBean) adapter.getData().get(position);
            Intent intent = new Intent(getContext(), PinDanListDetailActivity.class);
            // The detail activity receives the order id under extra_item and the first item's
            // goods id under goodid.
            intent.putExtra("extra_item", orderlist.getOrder_id());
            intent.putExtra("goodid", orderlist.getItem().get(0).getGoods_id());
            startActivity(intent);
        });
        adapter.setOnItemLongClickListener(this::onItemLongClick);
        srlRefreshlayout.setOnRefreshListener(this::onRefresh);
        multipleStatusView.setOnRetryClickListener(this::onRetry);
    }

    private void loadData() {
        mPresenter.loadMorePinTuan(extraItem);
    }

    /**
     * The order id is captured before the dialog opens, so the confirm button deletes the order
     * that was pressed. Returning true marks the long press as handled.
     */
    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        String order_id = ((PinTuanListBean.OrderListBean) this.adapter.getItem(position)).getOrder_id();
        new AlertDialog.Builder(getActivity())
                .setTitle("删除订单")
                .setMessage("确定删除此订单？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> deleteOrder(order_id, dialog, which))
                .show();
        return true;
    }

    /**
     * dialog and which are unused. The list is not changed here; it reloads when the presenter
     * sends 删除 to showMessage.
     */
    private void deleteOrder(String order_id, DialogInterface dialog, int which) {
        mPresenter.deletePinTuan(order_id);
    }

    /**
     * Pull-to-refresh and retry both pass true, while onResume and the reload after a delete pass
     * false.
     */
    private void onRefresh() {
        mPresenter.loadPinTuanList(true, extraItem);
    }

    private void onRetry(View view) {
        mPresenter.loadPinTuanList(true, extraItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is requested on every resume, including each return from
        // PinDanListDetailActivity.
        mPresenter.loadPinTuanList(false, extraItem);
    }

    @Override
    public void setData(@Nullable Object event) {
    }

    @Override
    public void showLoading() {
        multipleStatusView.showLoading();
    }

    @Override
    public void hideLoading() {
        // It always switches to the content view; empty and no-network states are only shown
        // through showMessage.
        multipleStatusView.showContent();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The presenter sends control signals as exact strings. Only these six strings have an
        // effect, and any other message is ignored and never shown to the user.
        switch (message) {
            case "下拉刷新":
                // The refresh spinner stops only when 下拉刷新 arrives.
                srlRefreshlayout.setRefreshing(false);
                break;
            case "网络连接不可用":
                multipleStatusView.showNoNetwork();
                break;
            case "加载更多数据连接网络失败":
                adapter.loadMoreFail();
                break;
            case "接口没有返回数据":
                multipleStatusView.showEmpty();
                break;
            case "没有更多数据":
                adapter.loadMoreEnd();
                break;
            case "删除":
                // After a delete is confirmed, the list is fetched again with false, the same as
                // on resume.
                mPresenter.loadPinTuanList(false, extraItem);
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
    public void showPinTuanList(PinTuanListBean pinTuanListBean) {
        // The whole list is replaced with the returned orders.
        adapter.setNewData(pinTuanListBean.getOrder_list());
    }

    @Override
    public void showPinTuanMore(PinTuanListBean pinTuanListBean) {
        // The pending load-more is marked done before the new orders are added, so the footer can
        // trigger the next page.
        adapter.loadMoreComplete();
        adapter.addData(pinTuanListBean.getOrder_list());
    }

    @Override
    public void killMyself() {

    }
}
