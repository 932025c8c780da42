/*
 * Shows one tab of the user's orders, filtered by the orderType string passed to newInstance, and
 * acts on the buttons in each row. initData connects pull-to-refresh, load-more and retry to the
 * presenter's loadOrders and loadMoreOrders calls. The presenter answers through showOrders,
 * showMoreOrders and showMessage, and the message string decides the state of the list or the
 * status view. Row buttons act on the order at the tapped position according to its status code:
 * delete, confirm receipt, or start AfterSaleActivity, EvaluationActivity or PayOrderActivity.
 * Every resume scrolls to the top and reloads, so changes made on those screens show on return.
 */
package com.seldetia.app.mod.nomalshoporder;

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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.seldetia.app.R;
import com.seldetia.app.base.BaseFragment;
import com.seldetia.app.base.MyBaseApplication;
import com.seldetia.app.di.FullorderListModule;
import com.seldetia.app.mvp.contract.FullOrderListContract;
import com.seldetia.app.mvp.model.entity.FullorderListBean;
import com.seldetia.app.mvp.presenter.FullorderListPresenter;
import com.seldetia.app.mvp.ui.activity.AfterSaleActivity;
import com.seldetia.app.mvp.ui.activity.EvaluationActivity;
import com.seldetia.app.mvp.ui.activity.order.XqOrderDetailActivity;
import com.seldetia.app.app.session.RecyclerViewHelper;
import com.seldetia.app.utils.FileUtils;
import com.vondear.rxtool.RxSPTool;

public class FullorderListFragment extends BaseFragment<FullorderListPresenter> implements SwipeRefreshLayout.OnRefreshListener, FullOrderListContract.View2 {
    @BindView(R.id.rv_pingtai)
    RecyclerView mRvPingtai;
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout mSrlRefreshlayout;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;


    private FullorderListNomalShopingAdapter orderAdapter;

    /**
     * Filter sent with every loadOrders and loadMoreOrders call; it stays empty until initData
     * reads the "extra_item" argument.
     */
    String orderType = "";

    int selectedPosition=-1;


    /**
     * The filter goes into the fragment arguments under "extra_item", so it is kept when Android
     * re-creates the fragment, and initData reads it back from there.
     */
    public static FullorderListFragment newInstance(String orderType) {
        FullorderListFragment fragment = new FullorderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_item", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with this fragment as the contract view through FullorderListModule;
        // every mPresenter call below depends on this injection having run.
        DaggerFullorderListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .fullorderListModule(new FullorderListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fullorder_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs the fragment to have been built through newInstance; without arguments
        // getArguments() returns null and this line throws.
        orderType = getArguments().getString("extra_item");
        mSrlRefreshlayout.setOnRefreshListener(this);
        mSrlRefreshlayout.setColorSchemeResources(R.color.colorPrimary);

        orderAdapter = new FullorderListNomalShopingAdapter(R.layout.item_fullorder);
        // When the list is scrolled to its end, the load-more callback asks for the next page
        // through resetLazyState.
        RecyclerViewHelper.setupLoadMoreListNoDivider(getActivity(), mRvPingtai, orderAdapter, () -> {
            resetLazyState();//加载更多
        });

        // Only bt_status and bt_delete come through here, because convertOrder in the adapter
        // registers just those two ids as child-click views.
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });

        // Taps on a goods row inside an order report the outer order's position, which opens that
        // order's detail.
        orderAdapter.setClickListener(position -> showOrderDetail(position));

        mRvPingtai.setNestedScrollingEnabled(false);
        mRvPingtai.setHasFixedSize(true);
        mMultipleStatusView.setOnRetryClickListener(v -> {
            onRetryClick(v);
        });
    }

    /**
     * Appends the next page for the same orderType; the result comes back through showMoreOrders,
     * or through the load-more messages in showMessage.
     */
    private void resetLazyState() {
        mPresenter.loadMoreOrders(orderType);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        if (view.getId() == R.id.bt_delete) {
            String order_id = ((FullorderListBean.OrderListBean) orderAdapter.getItem(position)).getOrder_id();
            // The order is deleted only when the dialog is confirmed; the cancel button just
            // closes it.
            new AlertDialog.Builder(getActivity())
                    .setTitle("删除订单")
                    .setMessage("确定删除此订单？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteOrder(order_id, dialog, which);
                        }
                    }).show();
        } else if (view.getId() == R.id.bt_status) {
            // Status is a string code, and each case below reads the order at the same position;
            // codes with no case, and "9", do nothing.
            String status = ((FullorderListBean.OrderListBean) orderAdapter.getData().get(position)).getStatus();
            switch (status) {
                case "4":
                    // AfterSaleActivity gets the whole order plus its total price, order number
                    // and the first goods item's id; get(0) requires at least one goods item.
                    Intent it4 = new Intent(getContext(), AfterSaleActivity.class);
                    final FullorderListBean.OrderListBean orderListBean4 = (FullorderListBean.OrderListBean) orderAdapter.getData().get(position);
                    it4.putExtra("extra_item", orderListBean4);
                    it4.putExtra("price", orderListBean4.getTotal_price());
                    it4.putExtra("orderSn", orderListBean4.getOrder_sn());
                    it4.putExtra("goodsId", orderListBean4.getItem().get(0).getGoods_id());
                    startActivity(it4);
                    break;
                case "6":
                    // Confirmation dialog: only the confirm action calls confirmOrder, and both
                    // actions dismiss the dialog.
                    new com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder(getActivity())
                            .setMessage("确定收货吗?")
                            .addAction("确定", new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(com.qmuiteam.qmui.widget.dialog.QMUIDialog dialog, int index) {
                                    mPresenter.confirmOrder(((FullorderListBean.OrderListBean) orderAdapter.getData().get(position)).getOrder_id());
                                    dialog.dismiss();
                                }
                            })
                            .addAction("取消", new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(com.qmuiteam.qmui.widget.dialog.QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            }).show();
                    break;
                case "8":
                    // EvaluationActivity gets the order id, and the first goods item's picture and
                    // goods id under "extra_name" and "extra_type".
                    FullorderListBean.OrderListBean order_item = (FullorderListBean.OrderListBean) orderAdapter.getData().get(position);
                    Intent it = new Intent(getContext(), EvaluationActivity.class);
                    it.putExtra("extra_item", order_item.getOrder_id());
                    it.putExtra("extra_name", order_item.getItem().get(0).getPic());
                    it.putExtra("extra_type", order_item.getItem().get(0).getGoods_id());
                    startActivity(it);
                    break;
                case "9":

                    break;
                case "10":
                    final FullorderListBean.OrderListBean orderListBean = (FullorderListBean.OrderListBean) orderAdapter.getData().get(position);
                    // SubmitOrderActivity also passes order fields to RxSPTool.putString under "price", "name"
                    // and "desc" before payment.
                    RxSPTool.putString(getContext(), "price", orderListBean.getTotal_price());
                    RxSPTool.putString(getContext(), "name", orderListBean.getItem().get(0).getName());
                    RxSPTool.putString(getContext(), "desc", orderListBean.getItem().get(0).getPdt_desc());
                    // This path also stores the order id and a shopType of "0". The order number
                    // is written both to the file "orderid" and to the "ordersn" preference.
                    RxSPTool.putString(getContext(), "share_order_id", orderListBean.getOrder_id());

                    RxSPTool.putString(getContext(), "shopType", "0");
                    FileUtils.writeStringToFile(getContext(), orderListBean.getOrder_sn(), "orderid");
                    RxSPTool.putString(getContext(), "ordersn", orderListBean.getOrder_sn());

                    Intent OrderIntent = new Intent(getActivity(), com.seldetia.app.mvp.ui.activity.PayOrderActivity.class);
                    startActivity(OrderIntent);
                    // Set after PayOrderActivity is started; SubmitOrderActivity sets the same
                    // application-wide field to 12 after asking for an order to be created.
                    MyBaseApplication.sharedNumber = 11;
                    break;
            }
        }
    }

    /**
     * Only sends the cancel request; the list reloads when showMessage receives "删除".
     */
    private void deleteOrder(String orderId, DialogInterface dialog, int which) {
        mPresenter.cancelOrder(orderId);
    }

    /**
     * The detail screen gets the order number plus an "extra_name" flag. The flag is "1" only when
     * return_status equals "1"; a return_status of "0" or "2" sends "0".
     */
    private void showOrderDetail(int position) {
        FullorderListBean.OrderListBean orderProductsListBean = (FullorderListBean.OrderListBean) orderAdapter.getData().get(position);
        String order_sn = orderProductsListBean.getOrder_sn();
        Intent it = new Intent(getActivity(), XqOrderDetailActivity.class);
        it.putExtra("extra_item", order_sn);
        if (orderProductsListBean.getReturn_status().equals("1")) {
            it.putExtra("extra_name", "1");
        } else {
            it.putExtra("extra_name", "0");
        }

        startActivity(it);
    }

    /**
     * Retry from the status view reloads with the refresh flag set to true, the same as
     * pull-to-refresh.
     */
    private void onRetryClick(View v) {
        mPresenter.loadOrders(true, orderType);
    }


    @Override
    public void showLoading() {
        mMultipleStatusView.showLoading();
    }

    /**
     * Hiding the loading state switches the status view to its content, which is the order list.
     */
    @Override
    public void hideLoading() {
        mMultipleStatusView.showContent();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Each known message string picks one view state; any other string is ignored.
        switch (message) {
            case "没有更多数据":
                // Ends load-more, so the adapter stops asking for further pages.
                orderAdapter.loadMoreEnd();
                break;

            case "加载更多数据连接网络失败":
                // Marks the load-more attempt as failed, so the same page can be requested again.
                orderAdapter.loadMoreFail();
                break;

            case "网络连接不可用":
                mMultipleStatusView.showNoNetwork();
                break;

            case "接口没有返回数据":

                mMultipleStatusView.showEmpty();
                break;

            // Sent as a pull-to-refresh starts: the loading view takes the place of the spinner.
            case "下拉刷新":
                mMultipleStatusView.showLoading();
                mSrlRefreshlayout.setRefreshing(false);
                break;
            case "删除":
                mPresenter.loadOrders(true, orderType);
                break;
            // After receipt is confirmed, the reload uses the fixed filter "6" rather than this
            // tab's orderType, with the refresh flag false.
            case "收货":
                mPresenter.loadOrders(false, "6");
                break;
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @Override
    public void killMyself() {

    }


    @Override
    public void showOrders(FullorderListBean orders) {
        // Replaces the whole list, which is what refresh, retry and resume loads need.
        orderAdapter.setNewData(orders.getOrder_list());
    }

    @Override
    public void showMoreOrders(FullorderListBean orders) {
        // The load-more state is completed before the new rows are appended, so reaching the end
        // again can request another page.
        orderAdapter.loadMoreComplete();
        orderAdapter.addData(orders.getOrder_list());
    }

    @Override
    public void onRefresh() {
        mPresenter.loadOrders(true, orderType);
    }

    @Override
    public void onResume() {
        super.onResume();
        mRvPingtai.smoothScrollToPosition(0);
        // The refresh flag is false here, unlike in pull-to-refresh and retry.
        mPresenter.loadOrders(false, orderType);
    }
}
