/*
 * Order-confirmation screen. On start it asks the presenter for the order summary of the goods in
 * the intent, and keeps the pay button grey and unclickable until showSubmitOrder fills the goods
 * list and payable amount. The delivery address comes from three preference keys read in onResume,
 * or else from the user's default address, fetched with loadAddressList and shown by showAddress.
 * onDestroy clears those keys. Paying needs an address id and calls createOrder, and the "pindan"
 * flow also passes the share id from the intent.
 */
package com.seldetia.app.mod.nomalshoporder;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.seldetia.app.R;
import com.seldetia.app.app.session.RecyclerViewHelper;
import com.seldetia.app.app.session.UserPrefs;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.base.MyBaseApplication;
import com.seldetia.app.component.DaggerReceiptAddressComponent;
import com.seldetia.app.di.MineReceiptAddressModule;
import com.seldetia.app.mvp.contract.AddressContract;
import com.seldetia.app.mvp.model.entity.AddressBean;
import com.seldetia.app.mvp.model.entity.ProvinceBean;
import com.seldetia.app.mvp.model.entity.SubmitOrderBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;
import com.seldetia.app.mvp.presenter.MineReceiptAddressPresenter;
import com.seldetia.app.mvp.ui.activity.MineReceiptAddressActivity;
import com.seldetia.app.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import java.util.List;
import timber.log.Timber;

/**
 * @name 提交订单
 */
public class SubmitOrderActivity extends BaseActivity<MineReceiptAddressPresenter> implements AddressContract.View2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tool_bar)
    Toolbar mToolbar;
    @BindView(R.id.ll_you)
    LinearLayout mLlYou;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_no)
    TextView mTvNo;
    @BindView(R.id.rv_godos)
    RecyclerView mRvGodos;
    @BindView(R.id.tv_amount_payable)
    TextView mTvAmountPayable;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_payment)
    TextView tvPayment;


    private SubmitOrderAdapter goodsAdapter;
    /**
     * Filled from preferences in onResume or from the default address in showAddress; while it is
     * empty, payment is refused.
     */
    private String addressId;

    private String remark = "";


    /**
     * 应付金额
     */
    private String orderPrice;
    String pageType;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_submit_order2;
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    /**
     * Injects mPresenter with this activity as the address contract view.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
//如找不到该类,请编译一下项目
        DaggerReceiptAddressComponent.builder()
                .appComponent(appComponent)
                .mineReceiptAddressModule(new MineReceiptAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBarColor(Color.WHITE);
        tvTitle.setText("提交订单");
        Intent intent = getIntent();
        goodsAdapter = new SubmitOrderAdapter(R.layout.item_submit_order);
        RecyclerViewHelper.setupVerticalList(this, mRvGodos, true, goodsAdapter, 1);

        // Maps the intent "type" to the order type the presenter expects: "1" becomes "0", "2"
        // becomes "1", and any other value keeps the default "1".
        String orderType = "1";
        switch (intent.getStringExtra("type")){
            case "1":
                orderType="0";
                break;
            case "2":
                orderType="1";
                break;
        }

        // The summary arrives in showSubmitOrder, which enables the button again; until then taps
        // on tvPayment do nothing.
        mPresenter.submitOrder(intent.getStringExtra("goodsId"), orderType);
        tvPayment.setClickable(false);
        tvPayment.setBackgroundColor(Color.GRAY);
    }

    @OnClick({R.id.tv_payment, R.id.ll_select_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_payment:
                if (TextUtils.isEmpty(addressId)) {
                    ToastUtils.showToast(this, "请选择收货地址");
                    return;
                }
                String from = getIntent().getStringExtra("from");
                Timber.e("Arm from"+from);
                // Only the "pindan" origin passes that string and the intent's "shareid"; every
                // other origin passes empty strings for both.
                if (from != null && "pindan".equals(from)) {
                    String shareid = getIntent().getStringExtra("shareid");
                    mPresenter.createOrder(UserPrefs.getInstance(getApplicationContext()).getUid(), addressId, "", "pindan", shareid);
                } else {
                    mPresenter.createOrder(UserPrefs.getInstance(getApplicationContext()).getUid(), addressId, "", "", "");
                }
                // Set as soon as the create request is sent, before any result arrives.
                MyBaseApplication.sharedNumber=12;
                break;
            case R.id.ll_select_address:
                Intent it = new Intent(SubmitOrderActivity.this, MineReceiptAddressActivity.class);
                // The picker is opened with type "0"; the chosen address is read back from
                // preferences in onResume.
                it.putExtra("type", "0");
                startActivity(it);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The text under "shouhuo_address" goes to mTvAddress and the text under "shouhuo_name"
        // goes to mTvName. All three keys must be non-empty, otherwise the default address is
        // loaded instead.
        String name = RxSPTool.getString(this, "shouhuo_address");
        String phone = RxSPTool.getString(this, "shouhuo_name");
        String id = RxSPTool.getString(this, "shouhuo_id");
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(id)) {
            mLlYou.setVisibility(View.VISIBLE);
            mTvNo.setVisibility(View.GONE);
            mTvAddress.setText(name);
            mTvName.setText(phone);
            addressId = id;
        } else {
            mPresenter.loadAddressList(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the keys keeps a picked address from being reused the next time this screen
        // opens.
        super.onDestroy();
        RxSPTool.putString(this, "shouhuo_address", "");
        RxSPTool.putString(this, "shouhuo_name", "");
        RxSPTool.putString(this, "shouhuo_id", "");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Only the no-data message is handled: it hides the address block and shows the no-address
        // view.
        switch (message) {
            case "接口没有返回数据":
                mLlYou.setVisibility(View.GONE);
                mTvNo.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Closes the screen; the view argument is not used.
     */
    public void finish(View view) {
        finish();

    }

    @Override
    public void showProvinces(List<ProvinceBean> list) {

    }

    @Override
    public void showAddress(AddressBean addressBean) {
        for (AddressBean.ListBean bean : addressBean.getList()
                ) {
        }

        // Each entry with is_default equal to 1 overwrites the views, so the last default in the
        // list wins. addressId is not cleared first, so an earlier value is kept when no entry is
        // default.
        String phone1 = null;
        for (AddressBean.ListBean bean : addressBean.getList()
                ) {
            if (bean.getIs_default() == 1) {
                mTvAddress.setText(bean.getAddr() + bean.getAddress());
                // An 11-character phone keeps its first three and last four characters, so
                // "13812345678" shows as "138****5678"; any other length is shown unchanged.
                if (bean.getPhone().length() == 11) {
                    String s = bean.getPhone().substring(0, 3) + "****" + bean.getPhone().substring(7, 11);
                    phone1 = s;
                } else {
                    phone1 = bean.getPhone();

                }
                mTvName.setText(bean.getName() + " " + phone1);
                addressId = bean.getAddress_id();
            }
        }
        // The no-address view shows only while addressId is still empty.
        if (TextUtils.isEmpty(addressId)) {
            mTvNo.setVisibility(View.VISIBLE);
            mLlYou.setVisibility(View.GONE);
        } else {
            mTvNo.setVisibility(View.INVISIBLE);
            mLlYou.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showResult(UniversalBean universalBean) {

    }

    @Override
    public void showAddressDetail(AddressBean addressBean) {

    }

    @Override
    public void showSubmitOrder(SubmitOrderBean submitOrderBean) {
        // Payment becomes possible only from here, once the summary has arrived.
        tvPayment.setClickable(true);
        tvPayment.setBackgroundColor(getResources().getColor(R.color.shop_red));

        // Holds the payable amount as the presenter returned it, unformatted.
        orderPrice = submitOrderBean.getOrder_price();
        String money = String.format("应付金额:   <font color=#f44a3d>%s</font>", "¥" + submitOrderBean.getOrder_price());
        mTvAmountPayable.setText(Html.fromHtml(money));

        goodsAdapter.setNewData(submitOrderBean.getGoods_list());

        // get(0) throws on an empty goods list. Only the first item's name and description go to
        // RxSPTool.putString under "name" and "desc", the same keys FullorderListFragment uses before payment.
        SubmitOrderBean.GoodsListBean goodsListBean = submitOrderBean.getGoods_list().get(0);
        RxSPTool.putString(SubmitOrderActivity.this,"price",submitOrderBean.getOrder_price()+"");
        RxSPTool.putString(SubmitOrderActivity.this,"name",goodsListBean.getName());
        RxSPTool.putString(SubmitOrderActivity.this,"desc",goodsListBean.getPdt_desc());

    }

    /**
     * Finishes the activity when the presenter asks the view to close.
     */
    @Override
    public void killMyself() {
        finish();
    }
}
