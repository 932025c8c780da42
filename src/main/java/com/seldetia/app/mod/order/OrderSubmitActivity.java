/*
 * Crowdfunding order submit screen. onCreate reads the goods and price ids from files, then
 * requests the cart together with the default address. If that response has no body or no default
 * address, or the call fails, a second request loads the goods without an address. Whichever
 * answer arrives fills one of two adapters on the same RecyclerView, plus the address, name and
 * amount fields. onResume overlays the receipt address saved in shared preferences, and the
 * payment click submits the order with the stored address id and opens the payment screen on
 * success.
 */
package com.seldetia.app.mod.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.seldetia.app.R;
import com.seldetia.app.app.session.UserPrefs;
import com.seldetia.app.mod.order.ordercom.StatusBean2;
import com.seldetia.app.mvp.model.api2.CrowdFundingService;
import com.seldetia.app.mvp.ui.activity.MineReceiptAddressActivity;
import com.seldetia.app.mvp.ui.activity.PayOrderActivity;
import com.seldetia.app.utils.FileUtils;
import com.seldetia.app.utils.JsonUtils2;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OrderSubmitActivity extends AppCompatActivity {

    /**
     * Holds the most recently created activity; it is set in onCreate and nothing in this class
     * resets it.
     */
    public static OrderSubmitActivity instance = null;

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_godos)
    RecyclerView rvGodos;
    @BindView(R.id.tv_amount_payable)
    TextView tvAmountPayable;
    @BindView(R.id.ll_you)
    LinearLayout llYou;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;

    /**
     * Backs itemAdapter and receives the single goods item from the address response.
     */
    ArrayList<OrderStageWithAddress.Goods> itemList = new ArrayList<>();
    /**
     * Backs noAddressAdapter and is filled only from the fallback request.
     */
    ArrayList<OrderStage.Goods> noAddressItemList = new ArrayList<>();

    OnderItemAdapter itemAdapter;
    OnderItemNoAdressAdapter noAddressAdapter;
    @BindView(R.id.edt_sfz)
    EditText edtSfz;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.btn_dd_save)
    Button btnDdSave;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.tv_zc_dp_name)
    TextView tvZcDpName;


    @BindView(R.id.tv_no)
    TextView tvNo;
    /**
     * Read from files in onCreate, then reused by the fallback request and by submitOrder.
     */
    String goodsId;
    String priceId;

    int requestCount = 0;

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.ll_toolbar_bg)
    LinearLayout llToolbarBg;
    @BindView(R.id.button)
    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_order);
        // Binding must follow setContentView, because the lookups search the window that
        // setContentView fills.
        ButterKnife.bind(this);

        tvTitle.setText("众筹订单");

        instance = this;

        // If a file read fails, the id stays null, the stack trace is printed, and loading still
        // proceeds.
        try {
            goodsId = FileUtils.readFileAsString(getApplicationContext(), "zcspid");
            priceId = FileUtils.readFileAsString(getApplicationContext(), "zcjiageid");
        } catch (Exception e) {
            e.printStackTrace();
        }

        loadGoodsWithAddress(goodsId,priceId);

    }

    public void initAdapter() {


        itemAdapter = new OnderItemAdapter(R.layout.item_zc_order, itemList);
        // A one-column grid lays the items out like a vertical list.
        LinearLayoutManager manager = new GridLayoutManager(getApplicationContext(), 1);
        rvGodos.setLayoutManager(manager);

        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });

        rvGodos.setAdapter(itemAdapter);

        // With nested scrolling off, the list does not take part in a parent's nested scroll.
        rvGodos.setNestedScrollingEnabled(false);

    }

    private static void onNoAddressItemClick(BaseQuickAdapter adapter, View view, int position) {
    }


    public void initNoAddressAdapter() {


        // Sets a new layout manager and replaces whatever adapter the shared RecyclerView held.
        noAddressAdapter = new OnderItemNoAdressAdapter(R.layout.item_zc_order, noAddressItemList);
        LinearLayoutManager manager = new GridLayoutManager(getApplicationContext(), 1);
        rvGodos.setLayoutManager(manager);

        noAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
            onNoAddressItemClick(adapter, view, position);
        });

        rvGodos.setAdapter(noAddressAdapter);

        rvGodos.setNestedScrollingEnabled(false);

    }



    private static void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @OnClick({R.id.tv_payment, R.id.ll_select_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_payment:

                // Stays 0 if the stored receipt id is missing or not an integer, and the order is
                // still submitted with 0.
                int addressid = 0 ;
                try {
                    addressid = Integer.parseInt(RxSPTool.getString(this,"shouhuo_id"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                submitOrder(goodsId,priceId,addressid);

                break;
            case R.id.ll_select_address:
                Intent intentAddress = new Intent(getApplicationContext(), MineReceiptAddressActivity.class);
                // Starts the address list with the extra type set to 0. onResume re-reads the
                // stored receipt address when this screen returns to the foreground.
                intentAddress.putExtra("type", "0");
                startActivity(intentAddress);
                break;
        }
    }


    /**
     * Arguments are used by position: the first goes to tvName, the second to tvAddress and the
     * third to the amount line. The caller passes name plus phone, then the address, then the
     * goods price.
     */
    void showAddress(String name, String phnum, String wmhw, String score) {
        JsonUtils2.log(getApplication(),"userid"+UserPrefs.getInstance(getApplicationContext()).getUid());

        // The adapter is built after itemList already holds the goods, so the first layout shows
        // them.
        initAdapter();

        tvAddress.setText(phnum);
        tvName.setText(name);
        tvAmountPayable.setText("应付金额:"+wmhw);
    }

    /**
     * Shows a tappable prompt in the address line and the goods price as the amount.
     */
    void showNoAddress(String price){
        JsonUtils2.log(getApplication(),"userid"+UserPrefs.getInstance(getApplicationContext()).getUid());
        initNoAddressAdapter();
        tvAddress.setText("点击创建地址");
        tvName.setText("");
        tvAmountPayable.setText("应付金额:"+price);
    }

    void loadGoodsWithAddress(String goodsId,String priceId){


        Gson gObj = new GsonBuilder()                           //建造者模式
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://shop-backend.example/api/")
                .addConverterFactory(GsonConverterFactory.create(gObj))
                .build();
        // 创建 网络请求接口 的实例
        CrowdFundingService request = retrofit.create(CrowdFundingService.class);
        //对 发送请求 进行封装
        JsonUtils2.log(getApplication(),"userid"+UserPrefs.getInstance(getApplicationContext()).getUid()+"zcid"+goodsId+"jiageid"+priceId);
        // The user id and both ids go through Integer.parseInt, so a non-numeric value throws here
        // before any request is sent. The trailing 1 is passed unchanged.
        Call<OrderStageWithAddress> statusBean2Call = request
                .postCrowdFundingCart(Integer.parseInt(UserPrefs.getInstance(getApplicationContext()).getUid()),
                                Integer.parseInt(goodsId), Integer.parseInt(priceId), 1);


        statusBean2Call.enqueue(new Callback<OrderStageWithAddress>() {
            @Override
            public void onResponse(Call<OrderStageWithAddress> call, Response<OrderStageWithAddress> response) {
                //显示请求结果
                if (response.body() == null || response.body().getDefaultAddress() == null) {
                    loadNoAddressGoods(OrderSubmitActivity.this.goodsId, OrderSubmitActivity.this.priceId);
                    return;
                }
                // The goods must be added before showAddress, which creates the adapter over
                // itemList.
                itemList.add(response.body().getGoods());
                JsonUtils2.log(getApplication(),response.body().getDefaultAddress().toString());
                showAddress(response.body().getDefaultAddress().getName()+response.body().getDefaultAddress().getPhone(),
                        response.body().getDefaultAddress().getAddress(),
                        response.body().getGoods().getPrice(),response.body().getTotal());

                // The store name is set last, after the list and the address views are filled.
                tvZcDpName.setText(response.body().getStoreInfo().getName());
            }

            @Override
            public void onFailure(Call<OrderStageWithAddress> call, Throwable t) {
                JsonUtils2.log(getApplication(),t.toString());

                // A failed call also falls back, so the screen can still load the goods without an
                // address.
                loadNoAddressGoods(OrderSubmitActivity.this.goodsId, OrderSubmitActivity.this.priceId);

            }
        });
    }


    void loadNoAddressGoods(String goodsId,String priceId){


        Gson gObj = new GsonBuilder()                           //建造者模式
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://shop-backend.example/api/")
                .addConverterFactory(GsonConverterFactory.create(gObj))
                .build();
        // 创建 网络请求接口 的实例
        CrowdFundingService request = retrofit.create(CrowdFundingService.class);
        //对 发送请求 进行封装
        JsonUtils2.log(getApplication(),"userid"+UserPrefs.getInstance(getApplicationContext()).getUid()+"zcid"+goodsId+"jiageid"+priceId);
        Call<OrderStage> statusBean2Call = request
                .postCrowdFundingCartItem(Integer.parseInt(UserPrefs.getInstance(getApplicationContext()).getUid()),
                        Integer.parseInt(goodsId), Integer.parseInt(priceId), 1);


        statusBean2Call.enqueue(new Callback<OrderStage>() {
            @Override
            public void onResponse(Call<OrderStage> call, Response<OrderStage> response) {
                //显示请求结果
                if (response.body() == null) {
                    return;
                }
                noAddressItemList.add(response.body().getGoods());
                JsonUtils2.log(getApplication(),response.body().toString());
                showNoAddress(response.body().getGoods().getPrice());

                tvZcDpName.setText(response.body().getStoreInfo().getName());
            }

            @Override
            public void onFailure(Call<OrderStage> call, Throwable t) {
                // A failure is only logged, and the list stays empty.
                JsonUtils2.log(getApplication(),t.toString());
            }
        });
    }


    /**
     * Takes a View argument, the form click handlers need, and only closes the screen.
     */
    public void finish(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        int addressid = 0 ;
        // Parsing comes first, so an id that does not parse also skips the address and name
        // updates. A network response that arrives after this overwrites both fields with server
        // values.
        try {
            addressid = Integer.parseInt(RxSPTool.getString(this,"shouhuo_id"));
            tvAddress.setText(RxSPTool.getString(this,"shouhuo_address"));
            tvName.setText(RxSPTool.getString(this,"shouhuo_name"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    * 提交众筹订单
    * */
    public void submitOrder( String goodsId, String priceId, int addressid){
        // Builds its own Retrofit client and sends the create-order call with the stored user id,
        // both ids, the address id and a trailing 1.
        JsonUtils2.log(getApplication(),"下单测试");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://shop-backend.example/api/")
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .build();
        // 创建 网络请求接口 的实例
        CrowdFundingService request = retrofit.create(CrowdFundingService.class);
        //对 发送请求 进行封装

            Call<StatusBean2> statusBean2Call = request.createCrowdFundingOrder(Integer.parseInt
                (UserPrefs.getInstance(getApplication()).getUid()),Integer.parseInt(goodsId),Integer.parseInt(priceId),addressid,1);

            statusBean2Call.enqueue(new Callback<StatusBean2>() {
                @Override
                public void onResponse(Call<StatusBean2> call, Response<StatusBean2> response) {
                    if(response!=null && response.body()!=null){
                        JsonUtils2.log(getApplication(),response.body().getMsg());
                        // Only status 1 is treated as accepted: the order id is written to the
                        // file zcorderid before PayOrderActivity starts. Any other status only
                        // logs the server message.
                        if(response.body().getStatus() == 1){
                            FileUtils.writeStringToFile(getApplication(),response.body().getOrderId(),"zcorderid");
                            startActivity(new Intent(getApplicationContext(), PayOrderActivity.class));

                        }else{
                            JsonUtils2.log(getApplication(),response.body().getMsg());
                        }
                    }
                    else{
                        // A missing body and a network failure are logged with the same message.
                        JsonUtils2.log(getApplication(),"下单错误");
                    }
                }

                @Override
                public void onFailure(Call<StatusBean2> call, Throwable t) {
                    JsonUtils2.log(getApplication(),"下单错误");
                }
            });


    }
}
