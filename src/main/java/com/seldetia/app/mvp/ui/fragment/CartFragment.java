/*
 * Shows the user's shopping cart and lets them select items, change quantities, delete items and
 * go on to order submission. loadCart fetches the cart through Retrofit, and setCartData flattens
 * its groups into cartItems, the one list that the check, quantity and delete callbacks index by
 * adapter position. Every change to selection or quantity ends in updateTotal, which recomputes
 * checkedCount, totalPrice and totalPriceText from cartItems; the select-all box and the checkout
 * button read those results. Quantity changes go to the server first and touch the local list only
 * once the server answers with status 1, while a successful delete reloads the whole cart.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.google.gson.GsonBuilder;
import com.seldetia.app.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.seldetia.app.R;
import com.seldetia.app.app.session.RecyclerViewHelper;
import com.seldetia.app.app.session.UserPrefs;
import com.seldetia.app.component.CartComponent;
import com.seldetia.app.mod.nomalshoporder.SubmitOrderActivity;
import com.seldetia.app.mod.shopchart.ShoppingCartAdapter;
import com.seldetia.app.mvp.contract.BaseContract;
import com.seldetia.app.mvp.model.api2.CrowdFundingService;
import com.seldetia.app.mvp.model.entity.ShoppingCartBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;
import com.seldetia.app.mvp.presenter.CartPresenter;
import com.seldetia.app.utils.FileUtils;
import com.seldetia.app.utils.JsonUtils2;
import com.seldetia.app.utils.ToastUtils;


import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

/**
 * The fragment is its own refresh, check and quantity listener, so adapter callbacks arrive in the
 * methods below with positions that index cartItems.
 */
public class CartFragment extends BaseFragment<CartPresenter> implements SwipeRefreshLayout.OnRefreshListener, ShoppingCartAdapter.CheckListener, ShoppingCartAdapter.QuantityListener, BaseContract.View2 {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_calculation)
    TextView tvCalculation;
    @BindView(R.id.rv_shopping)
    RecyclerView rvShopping;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout mSrlRefreshlayout;

    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    /**
     * Set in onCreateView and released in onDestroyView; after that the bound view fields are
     * null.
     */
    Unbinder unbinder;
    private ShoppingCartAdapter adapter;



    private double totalPrice = 0;    //总价，初始值为0
    /**
     * Both counters are rebuilt from zero by every updateTotal; checkout is allowed only while
     * checkedCount is non-zero.
     */
    private int checkedCount = 0;     //选中的商品数，初始值为0

    /**
     * Stays null until the first setCartData, and the callbacks that index it rely on a cart
     * having been loaded.
     */
    private List<ShoppingCartBean.GoodsListBean.ListBean> cartItems = null; //model传进来的数据

    public static CartFragment newInstance() {
        return new CartFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        CartComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_shopping_cart, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }


    protected void initViews() {
        mSrlRefreshlayout.setOnRefreshListener(this);
        mSrlRefreshlayout.setColorSchemeResources(R.color.colorPrimary);

        adapter = new ShoppingCartAdapter(R.layout.item_shopping_cart);
        RecyclerViewHelper.setupGridList(getActivity(), rvShopping, true, adapter, 1);

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            onItemChildClick(adapter1, view, position);
        });
        adapter.setCheckListener(this);
        adapter.setQuantityListener(this);

        // The first load runs only after the adapter and its listeners exist, because setCartData
        // feeds the adapter and updateTotal writes to the footer views.
        loadCart();
    }

    /**
     * Only the delete button is handled; the tapped position is looked up in the adapter's data to
     * get the cart id sent to the server.
     */
    private void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
        switch (view.getId()) {
            case R.id.btnTop:
                clickedPosition = position;
                deleteCartItem(((ShoppingCartBean.GoodsListBean.ListBean) adapter.getData().get(position)).getCart_id());
                break;
        }
    }


    /**
     * Collects the cart ids of all selected items and passes them as goodsId, with type "0", to
     * SubmitOrderActivity.
     */
    private void checkout() {
        // Writes the last total text produced by updateTotal through FileUtils before leaving the
        // cart.
        FileUtils.writeStringToFile(getActivity(), totalPriceText, "qianqian");
        String Id = "";
        String text = "";
        String cuont = "";
        for (ShoppingCartBean.GoodsListBean.ListBean bean : cartItems) {
            boolean choosed = bean.isChoosed();
            if (choosed) {
                text = bean.getName();
                cuont = bean.getNum();

                String price1 = bean.getSales_price();
                Id += bean.getCart_id() + ",";
                Log.e(TAG, Id + "----id---" + text + "----name---" + cuont + "----cuont---" + price1 + "----price---");
            }
        }
        // Drops the trailing comma, e.g. selected ids 12 and 30 build "12,30," and become "12,30".
        // This needs at least one selected item, which onViewClicked checks through checkedCount
        // before calling.
        Id = Id.substring(0, Id.length() - 1);

        Intent intent = new Intent(getActivity(), SubmitOrderActivity.class);
        intent.putExtra("goodsId", Id);
        intent.putExtra("type", "0");
        startActivity(intent);

        killMyself();
    }

    int clickedPosition = -1;


    /**
     * The select-all box and the checkout text both arrive here. For the box, isChecked already
     * holds the state after the tap, so that state is copied to every item, the list is redrawn
     * and the totals are recomputed.
     */
    @OnClick({R.id.cb_all, R.id.tv_calculation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_all:
                // Covers both a cart that never loaded and an empty one; no item changes and
                // updateTotal is skipped.
                if (cartItems == null || cartItems.isEmpty()) {
                    return;
                }
                if (cartItems.size() != 0) {
                    //全选时选中所有商品，否则全部取消选中
                    if (cbAll.isChecked()) {
                        for (int i = 0; i < cartItems.size(); i++) {
                            ShoppingCartBean.GoodsListBean.ListBean listBean = cartItems.get(i);
                            listBean.setChoosed(true);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < cartItems.size(); i++) {
                            ShoppingCartBean.GoodsListBean.ListBean listBean = cartItems.get(i);
                            listBean.setChoosed(false);

                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                updateTotal();
                break;
            case R.id.tv_calculation:  //结算
                // checkedCount comes from the last updateTotal, so checkout runs only when at
                // least one item was selected at that point.
                if (checkedCount == 0) {
                    ToastUtils.showToast(getActivity(), "请选择商品");
                } else {
                    checkout();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Called by the adapter when a row's box changes. The select-all box is set to match whether
     * every item is now chosen, and then the list is redrawn and the totals are recomputed.
     */
    @Override
    public void onCheckChanged(int position, boolean isChecked) {
        cartItems.get(position).setChoosed(isChecked);

        //总价和总数量随着item的选择状态而改变
        if (isAllChecked()) {//如果全选，
            cbAll.setChecked(true);
        } else {
            cbAll.setChecked(false);
        }
        adapter.notifyDataSetChanged();
        updateTotal();  //更新价格
    }

    /**
     * Returns true when no item is unchosen, which includes an empty list.
     */
    private boolean isAllChecked() {
        for (ShoppingCartBean.GoodsListBean.ListBean cartData : cartItems) {
            if (!cartData.isChoosed()) {
                return false;//有一个为未选状态，则未全选状态
            }
        }
        return true;
    }

    /**
     * Asks the server to raise this row's quantity by one, sending a one-element JSON array with
     * cart_id and number; number is 4 when the row holds 3. The stored count is written back
     * unchanged (quantity + 1 - 1), so the row keeps its old value until updateCartNumber succeeds
     * and increaseQuantity adds the one.
     */
    @Override
    public void onPlusChanged(int position, View v, boolean clickPlus) {
        ShoppingCartBean.GoodsListBean.ListBean listBean = cartItems.get(position);
        // Integer.valueOf throws NumberFormatException if the stored count is not a whole number.
        int quantity = Integer.valueOf(listBean.getNum()).intValue();
        quantity = quantity + 1;
        int num = quantity - 1;
        listBean.setNum(num + "");
        TextView quantityTv = (TextView) v;

        JSONArray array = new JSONArray();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("cart_id", listBean.getCart_id());
            jsonObject.put("number", quantity);
            array.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The array is sent even when building the object failed, in which case it is empty.
        updateCartNumber(0, position, quantityTv, array.toString());
    }

    /**
     * Runs only after the server has accepted the new count: it adds one to the stored count,
     * shows it in the row's quantity view, redraws the list and recomputes the totals so the price
     * reflects the new number.
     */
    private void increaseQuantity(int position, TextView quantityTv) {
        ShoppingCartBean.GoodsListBean.ListBean listBean = cartItems.get(position);
        int num = Integer.valueOf(listBean.getNum()).intValue();
        num = num + 1;
        listBean.setNum(num + "");
        quantityTv.setText(num + "");
        adapter.notifyDataSetChanged();
        updateTotal();
    }

    /**
     * A count of 1 is the floor: nothing is sent and the row stays at 1. Otherwise the server is
     * asked for one less (2 when the row shows 3), and the stored count keeps its value until
     * decreaseQuantity runs on success.
     */
    @Override
    public void onReduceChanged(int position, View v, boolean clickReduce) {
        ShoppingCartBean.GoodsListBean.ListBean listBean = cartItems.get(position);
        int i = Integer.valueOf(listBean.getNum());
        if (i == 1) {
            return;
        } else {
            int quantity = i - 1;
            listBean.setNum(i + "");
            JSONArray array = new JSONArray();
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("cart_id", listBean.getCart_id());
                jsonObject.put("number", quantity);
                array.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            updateCartNumber(1, position, (TextView) v, array.toString());
        }
    }

    /**
     * Applies the floor of 1 again to the stored count at the time the server answers; a row at 1
     * is left as it is and the totals are not recomputed.
     */
    private void decreaseQuantity(int position, TextView quantityTv) {
        ShoppingCartBean.GoodsListBean.ListBean listBean = cartItems.get(position);
        int num = Integer.valueOf(listBean.getNum());
        if (num == 1) {
            return;
        } else {
            num = num - 1;
            listBean.setNum(num + "");
        }
        quantityTv.setText(num + "");
        adapter.notifyDataSetChanged();
        updateTotal();
    }

    /**
     * Removes the row only from the local list, with no server call, then recomputes the totals;
     * the empty view appears once the last row is gone.
     */
    @Override
    public void onItemTapped(int position) {
        cartItems.remove(position);
        adapter.notifyDataSetChanged();
        updateTotal();

        if (cartItems.size() == 0) {
            mMultipleStatusView.showEmpty();
        }
    }

    /**
     * Recounts from zero over cartItems, and each chosen item adds sales_price times num. For
     * example, chosen items at 12.5 x 2 and 3 x 1 give checkedCount 2 and totalPrice 28.0, shown
     * as "¥ 28.0" with 2 in the checkout label. A price or count that doesn't parse throws
     * NumberFormatException.
     */
    public void updateTotal() {
        checkedCount = 0;
        totalPrice = 0;
        for (int i = 0; i < cartItems.size(); i++) {
            ShoppingCartBean.GoodsListBean.ListBean listBean = cartItems.get(i);
            //如果商品是被选中的
            if (listBean.isChoosed()) {
                checkedCount = checkedCount + 1;  //选中的商品数+1
                totalPrice = totalPrice + Double.valueOf(listBean.getSales_price()) *
                        Integer.valueOf(listBean.getNum()).intValue();
            } else {
                continue;
            }
        }
        tvMoney.setText("¥ " + formatPrice(totalPrice));
        // Keeps the unrounded total as text so checkout can write it out.
        totalPriceText = String.valueOf(totalPrice);
        tvCalculation.setText("去结算(" + checkedCount + ")");
    }

    /**
     * Rounds to two decimals by formatting and parsing back: 3.456 becomes "3.46" and then 3.46,
     * and zero formats as ".00" and parses to 0.0. DecimalFormat rounds half-even by default, so
     * 2.125 gives 2.12. The result is a double, so trailing zeros are lost when it is turned back
     * into text.
     */
    public static double formatPrice(double price) {
        // Locale.US fixes the decimal point as '.', so Double.valueOf can parse the formatted text
        // whatever the device locale.
        DecimalFormat decimalFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        double db = Double.valueOf(decimalFormat.format(price));//format 返回的是字符串
        return db;
    }

    private String totalPriceText = "";

    /**
     * The swipe gesture and a successful delete both reload the whole cart from the server.
     */
    @Override
    public void onRefresh() {
        loadCart();
    }

    /**
     * Starts from a fresh empty list and recomputes the totals, so the footer reads zero while the
     * new data is merged. All item groups in the response are flattened into that one list, and
     * every item is set unchosen with the select-all box cleared, so a reload always starts with
     * nothing selected. A missing or empty group list shows the empty view.
     */
    public void setCartData(ShoppingCartBean bean) {
        cartItems = new ArrayList<>();
        adapter.setNewData(cartItems);
        updateTotal();
        if (bean.getGoods_list() != null) {
            if (bean.getGoods_list().size() != 0) {

                List<ShoppingCartBean.GoodsListBean> goods_list = bean.getGoods_list();
                for (ShoppingCartBean.GoodsListBean bean1 : goods_list) {
                    List<ShoppingCartBean.GoodsListBean.ListBean> list = bean1.getList();
                    cartItems.addAll(list);
                }
                adapter.setNewData(cartItems);

                if (cartItems == null || cartItems.isEmpty()) {
                    return;
                }
                if (cartItems.size() != 0) {
                    //新数据全部重置为未选中
                    for (int i = 0; i < cartItems.size(); i++) {
                        ShoppingCartBean.GoodsListBean.ListBean listBean = cartItems.get(i);
                        listBean.setChoosed(false);

                        cbAll.setChecked(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                updateTotal();
            } else {
                mMultipleStatusView.showEmpty();
            }
        } else {
            mMultipleStatusView.showEmpty();
        }


    }

    /**
     * Fetches the cart for the stored user id. With no id nothing is requested and the refresh
     * spinner is left as it is; the id "1" shows the empty view without a request.
     */
    void loadCart() {
        String uid = UserPrefs.getInstance(getActivity()).getUid();
        if (uid != null) {
            JsonUtils2.record(getActivity(), "userid" + uid);
            if (uid.equals("1")) {
                mMultipleStatusView.showEmpty();
                return;
            }
            Timber.e("TAG");
            // Builds a Retrofit client with Gson conversion so the response body is parsed
            // straight into ShoppingCartBean.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("http://www.shop-server.example/api/")
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                    .build();

            CrowdFundingService service = retrofit.create(CrowdFundingService.class);

            Call<ShoppingCartBean> call = service.getCart(uid);
            call.enqueue(new Callback<ShoppingCartBean>() {
                @Override
                public void onResponse(Call<ShoppingCartBean> call, Response<ShoppingCartBean> response) {
                    // A null refresh layout means onDestroyView has already unbound the views, so
                    // the response is dropped.
                    if (mSrlRefreshlayout == null) return;
                    // A null body, such as on an HTTP error status, leaves the current list in
                    // place, but the spinner is still stopped.
                    if (response.body() != null) {
                        setCartData(response.body());
                    }
                    if (getActivity() != null)
                        mSrlRefreshlayout.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<ShoppingCartBean> call, Throwable t) {
                    // A network failure stops the spinner and switches to the no-network view
                    // without clearing the old list.
                    if (mSrlRefreshlayout == null) return;
                    mSrlRefreshlayout.setRefreshing(false);
                    mMultipleStatusView.showNoNetwork();

                }
            });
        }

    }

    //同步数量到服务端，成功后再更新界面
    void updateCartNumber(int rule, int position, TextView view, String json) {
        UserPrefs.getInstance(getActivity()).getUid();

        // rule 0 means increase and rule 1 means decrease, as changeQuantity reads it; position
        // and view identify the row whose count is applied on success.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://www.shop-server.example/api/")
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .build();

        CrowdFundingService service = retrofit.create(CrowdFundingService.class);

        Call<UniversalBean> call = service.updateCart(json);
        call.enqueue(new Callback<UniversalBean>() {
            @Override
            public void onResponse(Call<UniversalBean> call, Response<UniversalBean> response) {
                // Only a body with status 1 applies the change; any other status, a null body or a
                // failure leaves the local count and the row as they were. tvMoney is null after
                // unbind, so a late answer changes nothing.
                if (response.body() != null) {
                    if (response.body().getStatus() == 1) {
                        if (tvMoney != null) changeQuantity(rule, position, view);

                    }
                }
            }

            @Override
            public void onFailure(Call<UniversalBean> call, Throwable t) {


            }
        });

    }

    /**
     * Deletes by user id and cart id on the server. On status 1 it shows a toast and reloads the
     * whole cart instead of removing the row locally; other statuses and failures leave the list
     * untouched.
     */
    void deleteCartItem(String cartId) {
        String uid = UserPrefs.getInstance(getActivity()).getUid();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://www.shop-server.example/api/")
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .build();

        CrowdFundingService service = retrofit.create(CrowdFundingService.class);

        Call<UniversalBean> call = service.deleteCart(uid, cartId);
        call.enqueue(new Callback<UniversalBean>() {
            @Override
            public void onResponse(Call<UniversalBean> call, Response<UniversalBean> response) {
                if (response.body() != null) {
                    if (response.body().getStatus() == 1) {
                        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_LONG).show();
                        onRefresh();

                    }
                }
            }

            @Override
            public void onFailure(Call<UniversalBean> call, Throwable t) {


            }
        });

    }

    /**
     * Dispatches on rule: 0 increases, 1 decreases, and any other value does nothing.
     */
    public void changeQuantity(int rule, int position, TextView view) {
        switch (rule) {
            case 0:

                increaseQuantity(position, view);
                break;
            case 1:
                decreaseQuantity(position, view);
                break;
        }

    }

    /**
     * ButterKnife
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds the @BindView fields and click handlers to the view returned by the base class.
        // They stay set until onDestroyView unbinds them, after which they are null, which the
        // network callbacks check for.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
