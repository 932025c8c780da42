/*
 * Shows the signed-in user's shopping cart as one flat list and lets the user tick items, change
 * quantities, delete items and go to checkout with the ticked ones. The presenter loads the cart
 * and calls showCart. showCart flattens every goods group into selectedItems and hands that same
 * list to the adapter, so adapter positions index it directly. Check, plus, minus and delete
 * events from the adapter either edit selectedItems or go to the presenter, and the presenter's
 * callbacks apply the result. Each change ends in refreshTotal, which recomputes the footer price
 * and count and asks MainActivity to reload its cart count.
 */
package com.seldetia.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.seldetia.app.R;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.base.BaseFragment;
import com.seldetia.app.component.DaggerSqCartComponent;
import com.seldetia.app.mod.nomalshoporder.SubmitOrderActivity;
import com.seldetia.app.mod.shopchart.ShoppingCartAdapter;
import com.seldetia.app.mvp.contract.ShoppingCartContract;
import com.seldetia.app.mvp.model.entity.ShoppingCartBean;
import com.seldetia.app.mvp.presenter.SqCartPresenter;
import com.seldetia.app.mvp.ui.activity.MainActivity;
import com.seldetia.app.app.session.RecyclerViewHelper;
import com.seldetia.app.utils.ToastUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;

public class SqCartFragment extends BaseFragment<SqCartPresenter> implements SwipeRefreshLayout.OnRefreshListener,ShoppingCartAdapter.CheckListener, ShoppingCartAdapter.QuantityListener, ShoppingCartContract.View2{

    /**
     * Sum of sales_price times num over the ticked rows, rebuilt from zero by each refreshTotal
     * call.
     */
    private double totalPrice=0;
    /**
     * Number of ticked rows, not units, set by refreshTotal; checkout will not start while it is
     * zero.
     */
    private int selectedCount=0;
    /**
     * Flattened cart rows. It is null until the first showCart, and it is the same list object the
     * adapter holds, so edits here show up after notifyDataSetChanged.
     */
    private List<ShoppingCartBean.GoodsListBean.ListBean> selectedItems =null;

    @BindView(R.id.rv_shopping)
    RecyclerView rvShopping;
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout mSrlRefreshlayout;
    private ShoppingCartAdapter shoppingCartAdapter;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_calculation)
    TextView tvCalculation;

    public static SqCartFragment newInstance() {
        return new SqCartFragment();

    }

    /**
     * Builds the Dagger component with this fragment as its module and injects mPresenter, which
     * every later call depends on.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSqCartComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sq_cart,container,false);
    }

    /**
     * Sets up the list and a retry handler that reloads the cart only when user info is present.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
        mMultipleStatusView.setOnRetryClickListener(v -> {
            if(BaseActivity.userPrefs.getUserInfo()!=null){
                mPresenter.loadCart(false);
            }
        });
    }

    /**
     * Reloads the cart on each resume for a signed-in user; otherwise shows the empty state,
     * guarded because the activity or bound views may be gone.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(BaseActivity.userPrefs.getUserInfo()!=null){
            mPresenter.loadCart(false);
        }else if(getActivity() !=null&&mMultipleStatusView !=null){
            mMultipleStatusView.showEmpty();
        }
    }

    /**
     * Wires pull-to-refresh, a one-column grid and the adapter's delete, check and quantity
     * callbacks to this fragment.
     */
    protected void initRecyclerView() {
        mSrlRefreshlayout.setOnRefreshListener(this);
        shoppingCartAdapter = new ShoppingCartAdapter(R.layout.item_shopping_cart);

        RecyclerViewHelper.setupGridList(getActivity(), rvShopping, true, shoppingCartAdapter, 1);

        shoppingCartAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId()==R.id.btnTop) {
                // Remembered so that showMessage can remove this row once the presenter reports
                // that the delete succeeded.
                clickedPosition = position;
                mPresenter.deleteCartItem(shoppingCartAdapter.getData().get(position).getCart_id());
            }
        });


        shoppingCartAdapter.setCheckListener(this);
        shoppingCartAdapter.setQuantityListener(this);
    }
/**
 * Adapter position of the row whose delete button was tapped last; -1 before any tap.
 */
int clickedPosition=-1;


    @OnClick({R.id.cb_all, R.id.tv_calculation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_all:
                // Nothing can be ticked before a cart has loaded or while it is empty.
                if (selectedItems == null || selectedItems.isEmpty()) {
                    return;
                }
                if (selectedItems.size() == 0) {
                    return;
                }
                // Gives every row the checkbox's new state, then recomputes the totals.
                if (cbAll.isChecked()) {
                    for (int i = 0; i < selectedItems.size(); i++) {
                        selectedItems.get(i).setChoosed(true);
                    }
                    shoppingCartAdapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < selectedItems.size(); i++) {
                        selectedItems.get(i).setChoosed(false);
                    }
                    shoppingCartAdapter.notifyDataSetChanged();
                }
                refreshTotal();
                break;
            case R.id.tv_calculation:
                // With no ticked row, a toast is shown and the user stays on the cart.
                if(selectedCount==0){
                    ToastUtils.showToast(getActivity(),"请选择商品");
                    return;
                }
                goToSubmitOrder();
                break;
        }
    }

    /**
     * Joins the cart ids of ticked rows with commas and opens SubmitOrderActivity with them and
     * type "1". For example, ticked ids 12 and 30 give "12,30," and then "12,30" once the trailing
     * comma is cut.
     */
    private void goToSubmitOrder() {
        String id="";
        for (ShoppingCartBean.GoodsListBean.ListBean goods:selectedItems) {
            if(goods.isChoosed()){
                String name = goods.getName();
                String cuont = goods.getNum();
                String price = goods.getSales_price();
                id=id+goods.getCart_id()+",";
                Log.e(TAG,id+"----id---"+name+"----name---"+cuont+"----cuont---"+price+"----price---");
            }
        }
        id=id.substring(0,id.length()-1);
        Intent intent = new Intent(getContext(), SubmitOrderActivity.class);
        intent.putExtra("goodsId",id);
        intent.putExtra("type","1");
        startActivity(intent);
    }

    /**
     * Applies one row's tick, then syncs the select-all box, which ends up checked only when every
     * row is ticked.
     */
    @Override
    public void onCheckChanged(int position, boolean isChecked) {
        selectedItems.get(position).setChoosed(isChecked);

        if (isAllChoosed()) {
            cbAll.setChecked(true);
        } else {
            cbAll.setChecked(false);
        }
        shoppingCartAdapter.notifyDataSetChanged();
        refreshTotal();
    }

    /**
     * Returns false at the first unticked row; an empty list returns true.
     */
    private boolean isAllChoosed() {

        for (ShoppingCartBean.GoodsListBean.ListBean shopcarteBean : selectedItems) {
            if (!shopcarteBean.isChoosed()) {
                return false;
            }
        }


        return true;
    }



    /**
     * Sends the new count, current num plus one, to the presenter as a one-element JSON array of
     * cart_id and number. Type 0 makes updateTotalPrice call increaseNumberView when the presenter
     * answers; for example, num "2" sends number 3.
     */
    @Override
    public void onPlusChanged(int position, View btnPlus, boolean isAddSuccess) {
        ShoppingCartBean.GoodsListBean.ListBean bean = selectedItems.get(position);
        int v = Integer.valueOf(bean.getNum());
        int i = 1+v;
        bean.setNum(v+"");
       JSONArray array= new JSONArray();
        try {
            JSONObject object= new JSONObject();
            object.put("cart_id",bean.getCart_id());
            object.put("number",i);
            array.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.updateCartItem(0,position, (TextView) btnPlus,array.toString() );
    }

    /**
     * Runs after the presenter confirms: raises the row's num by one, shows it in the passed text
     * view and refreshes the totals.
     */
    private void increaseNumberView(int position, TextView btnPlus) {
        ShoppingCartBean.GoodsListBean.ListBean bean = selectedItems.get(position);

        int number = Integer.valueOf(bean.getNum());
        number += 1;
        bean.setNum( number+ "");
        btnPlus.setText(number + "");

        shoppingCartAdapter.notifyDataSetChanged();
        refreshTotal();
    }

    /**
     * Works like onPlusChanged with type 1; a row at 1 sends nothing, so this path never asks for
     * fewer than 1. For example, num "3" sends number 2.
     */
    @Override
    public void onReduceChanged(int position, View btnReduce, boolean isMinSuccess) {
        Timber.d("doDecrease:" + selectedItems.get(position).getNum());
        ShoppingCartBean.GoodsListBean.ListBean bean = selectedItems.get(position);

        int v = Integer.valueOf(bean.getNum());
        if (v == 1) {
            return;
        }
        int i=v-1;
        bean.setNum(v + "");
        JSONArray array= new JSONArray();
        try {
            JSONObject object= new JSONObject();
            object.put("cart_id",bean.getCart_id());
            object.put("number",i);
            array.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.updateCartItem(1,position, (TextView) btnReduce,array.toString() );
    }

    /**
     * Runs after the presenter confirms; stops at 1 like the request side.
     */
    private void decreaseNumberView(int position, TextView btnReduce) {
        ShoppingCartBean.GoodsListBean.ListBean bean = selectedItems.get(position);

        int number = Integer.valueOf(bean.getNum());
        if (number == 1) {
            return;
        }
        number -= 1;
        bean.setNum( number + "");
        btnReduce.setText(number + "");

        shoppingCartAdapter.notifyDataSetChanged();
        refreshTotal();
    }

    /**
     * Removes a row after a successful delete, since showMessage calls it with clickedPosition; an
     * emptied list switches to the empty state.
     */
    @Override
    public void onItemTapped(int position) {
        selectedItems.remove(position);
        shoppingCartAdapter.notifyDataSetChanged();
        updateCartBadge();
        refreshTotal();
        if(selectedItems.size()==0){
            mMultipleStatusView.showEmpty();
        }
    }

    /**
     * Recounts every row from zero, adding price times quantity for ticked rows. For example, 19.9
     * x 2 plus 5 x 1 gives 44.8 and a count of 2. Both sales_price and num have to parse as
     * numbers.
     */
    public void refreshTotal() {
        updateCartBadge();
        selectedCount=0;
        totalPrice=0;
        for (int i = 0; i < selectedItems.size(); i++) {
            ShoppingCartBean.GoodsListBean.ListBean bean = selectedItems.get(i);
            if (bean.isChoosed()) {
                selectedCount += 1;
                totalPrice+=Double.valueOf(bean.getSales_price())*Integer.valueOf(bean.getNum());
            }
        }

        //更新数据
        tvMoney.setText("¥ " + formatPrice(totalPrice));
        tvCalculation.setText("去结算(" + selectedCount + ")");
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
     * Routes presenter messages by exact text: one shows the no-network state, one shows empty and
     * resets the footer and select-all box, one stops the refresh spinner, and one removes the row
     * at clickedPosition. Any other text is ignored.
     */
    @Override
    public void showMessage(@NonNull String message) {

        switch (message){
            case "网络连接不可用":
                mMultipleStatusView.showNoNetwork();
                break;
            case "接口没有返回数据":
                mMultipleStatusView.showEmpty();
                tvMoney.setText("¥ 0.0");
                tvCalculation.setText("去结算(0)");
                cbAll.setChecked(false);
                break;
            case "下拉刷新":
                mSrlRefreshlayout.setRefreshing(false);
                break;
            case "删除成功":
                onItemTapped(clickedPosition);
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
    /**
     * Rounds to two decimals through a US-locale pattern so the separator is a dot and parses
     * back; 3.14159 gives "3.14". Because a double is returned, 44.80 displays as 44.8.
     */
    public static double formatPrice(double price) {

        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(df.format(price));
    }

    /**
     * Replaces selectedItems with the rows of all goods groups in order and gives that list to the
     * adapter. Every row starts unticked with the select-all box cleared, and then the totals
     * refresh.
     */
    @Override
    public void showCart(ShoppingCartBean bean) {
        selectedItems = new ArrayList<>();
        for (ShoppingCartBean.GoodsListBean listBean:bean.getGoods_list()) {
            selectedItems.addAll(listBean.getList());
        }
        Timber.e("mBeanArrayList.size()" + selectedItems.size());
        shoppingCartAdapter.setNewData(selectedItems);

        // An empty cart resets the footer totals through refreshTotal and returns.
        if (selectedItems == null || selectedItems.isEmpty()) {
            refreshTotal();
            return;
        }
        if (selectedItems.size() == 0) {
            return;
        }
        for (int i = 0; i < selectedItems.size(); i++) {
            selectedItems.get(i).setChoosed(false);
            cbAll.setChecked(false);
        }
        shoppingCartAdapter.notifyDataSetChanged();
        refreshTotal();
    }

    /**
     * Presenter callback after a quantity update; types 0 and 1 match the values sent by
     * onPlusChanged and onReduceChanged.
     */
    @Override
    public void updateTotalPrice(int type, int position, TextView tvNumber) {
        switch (type){
            case 0://加
                increaseNumberView(position,tvNumber);
                break;
            case 1://减
                decreaseNumberView(position,tvNumber);
                break;
        }


    }

    /**
     * Pull-to-refresh passes true to loadCart, while resume and retry pass false.
     */
    @Override
    public void onRefresh() {
        mPresenter.loadCart(true);
        updateCartBadge();
    }

    /**
     * Asks the host activity, cast to MainActivity, to reload its cart count.
     */
    public void updateCartBadge() {
        MainActivity activity = (MainActivity) getActivity();
        activity.loadCartCount();
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
