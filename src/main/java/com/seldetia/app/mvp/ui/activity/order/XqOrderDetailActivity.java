/*
 * Shows one order's details and lets the user start an after-sale request or open the refunding
 * screen for it. initData takes the order number from the launching intent, asks the presenter to
 * load it, and prepares the goods list adapter. The presenter answers through showOrderDetail,
 * which fills the views and stores the pay amount, first goods id, status and returned order
 * number. onViewClicked later reads those stored values, so it relies on showOrderDetail having
 * run first.
 */
package com.seldetia.app.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.seldetia.app.R;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.component.XqOrderDetailComponentImpl;
import com.seldetia.app.mvp.contract.OrderDetailContract;
import com.seldetia.app.mvp.model.entity.OrderDetailBean;
import com.seldetia.app.mvp.presenter.XqOrderDetailPresenter;
import com.seldetia.app.mvp.ui.activity.AfterSaleActivity;
import com.seldetia.app.mvp.ui.activity.RefundingActivity;
import com.seldetia.app.mvp.ui.adapter.ShopDetailAdapter;
import com.seldetia.app.app.session.RecyclerViewHelper;

/**
 * Implements View2 so the presenter can call back into this screen with the loaded detail,
 * messages, launches and finish requests.
 */
public class XqOrderDetailActivity extends BaseActivity<XqOrderDetailPresenter> implements OrderDetailContract.View2 {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_you)
    ConstraintLayout llYou;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.rv_shop)
    RecyclerView rvShop;
    @BindView(R.id.tv_dingdan_num)
    TextView tvDingdanNum;
    @BindView(R.id.ll_integral)
    RelativeLayout llIntegral;
    @BindView(R.id.tv_xiadan_time)
    TextView tvXiadanTime;
    @BindView(R.id.tv_car_money_total)
    TextView tvCarMoneyTotal;
    @BindView(R.id.tv_car_num_down)
    TextView tvCarNumDown;
    @BindView(R.id.btn_after_sale)
    QMUIRoundButton btnAfterSale;
    @BindView(R.id.btn_after_sale_1)
    QMUIRoundButton btnAfterSale1;
    @BindView(R.id.tv_kdname)
    TextView tvKdname;
    @BindView(R.id.tv_kdnum)
    TextView tvKdnum;
    private ShopDetailAdapter shopDetailAdapter;
    /**
     * Order number from the intent's "extra_item" extra; it is sent to the presenter and passed on
     * to AfterSaleActivity.
     */
    private String orderSn;
    /**
     * Order number as returned by the loaded detail; it stays empty until showOrderDetail runs,
     * and it is what RefundingActivity receives.
     */
    String currentOrderSn = "";
    /**
     * Kept from the detail so it can be sent as the "price" extra.
     */
    private String payAmount;

    private String goodsId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_xq_order_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as its module and injects it, which is how
        // mPresenter gets set before initData uses it.
        XqOrderDetailComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        instance=this;
        setupTopBarWithBackAlt(topbar,"订单详情");
        orderSn = getIntent().getStringExtra("extra_item");
        // A value of "1" reveals the second button; any other value leaves it at the layout's own
        // visibility.
        if (getIntent().getStringExtra("extra_name").equals("1")) {
            btnAfterSale1.setVisibility(View.VISIBLE);
        }
        mPresenter.loadOrderDetail(orderSn);
        shopDetailAdapter = new ShopDetailAdapter(R.layout.shop_detail_item);
        RecyclerViewHelper.setupLinearLayout(this, rvShop, true, shopDetailAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void killMyself() {
            finish();
    }

    @Override
    public void showOrderDetail(OrderDetailBean res) {
        // Courier name and number are shown as received, with no check for missing values.
        String express_com = res.getExpress_com();
        String express_no = res.getExpress_no();
        tvKdname.setText(express_com);
        tvKdnum.setText(express_no);

        currentOrderSn = res.getOrder_sn();
        tvAddress.setText(res.getShip_addr());
        tvName.setText(res.getShip_name());
        tvMobile.setText(res.getBuyer_mobile());
        tvShopName.setText(res.getStore_name());
        tvXiadanTime.setText(res.getCreatetime());
        tvDingdanNum.setText(res.getOrder_sn());

        payAmount = res.getPay_amount();
        // Only the first item's goods id is kept, so items [A, B] give A's id, and a null or empty
        // list gives null.
        goodsId = (res.getItem() != null && !res.getItem().isEmpty()) ? res.getItem().get(0).getGoods_id() : null;
        orderStatus=res.getStatus();
        // A goods count of 3 displays as "共3件商品".
        tvCarNumDown.setText("共" + res.getGoods_count() + "件商品");
        tvCarMoneyTotal.setText("小计:￥" + res.getPay_amount());


        // Items are handed to the adapter only when the list is non-null and non-empty.
        if ((res.getItem() != null) && !res.getItem().isEmpty()) {
            shopDetailAdapter.addData(res.getItem());
        }
    }
    /**
     * Status string from the last loaded detail; it is null before any detail arrives.
     */
    private String orderStatus;


    @OnClick({R.id.btn_after_sale, R.id.btn_after_sale_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_after_sale:
                // Statuses "10" and "9" each show a warning and stop before AfterSaleActivity is
                // opened; any other value, including null, goes through.
                if ("10".equals(orderStatus)){
                    com.vondear.rxtool.view.RxToast.warning("未支付无法申请售后");
                    return;
                }

                if ("9".equals(orderStatus)){
                    com.vondear.rxtool.view.RxToast.warning("已经申请了售后");
                    return;
                }
                Intent intent=new Intent(this, AfterSaleActivity.class);
                intent.putExtra("price",payAmount);
                intent.putExtra("orderSn",orderSn);
                intent.putExtra("goodsId",goodsId);
                startActivity(intent);
                break;
            case R.id.btn_after_sale_1:
                // Sends the order number taken from the loaded detail, not the one from the
                // intent.
                startActivity(new Intent(getApplicationContext(), RefundingActivity.class).putExtra("extra_item",currentOrderSn));
                break;
            default:
                break;
        }
    }
    // Set to the most recently initialised instance.
    public static XqOrderDetailActivity instance;

    @OnClick(R.id.btn_after_sale)
    public void onViewClicked() {
    }
}
