/*
 * Form screen for adding or editing a shipping address, reached through the /mine/AddedReceipt
 * route. initData reads the launching intent, prefills the fields in edit mode and asks the
 * presenter for provinces. showProvinces turns those provinces into selector items stored in
 * addressItems. Tapping the region row opens a three-level selector whose data callback hands over
 * addressItems or asks the presenter for cities and districts, and whose selection callback writes
 * province, city and area. The save button sends the form and checkedFlag to the presenter, and it
 * validates the input first only when adding.
 */
package com.seldetia.app.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.component.DaggerReceiptAddressComponent;
import com.seldetia.app.di.MineReceiptAddressModule;
import com.seldetia.app.mvp.contract.AddressContract;
import com.seldetia.app.mvp.model.entity.AddressBean;
import com.seldetia.app.mvp.model.entity.ProvinceBean;
import com.seldetia.app.mvp.model.entity.SubmitOrderBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;
import com.seldetia.app.mvp.presenter.MineReceiptAddressPresenter;
import com.seldetia.app.mod.user.login.KeyboardUtils;
import com.seldetia.app.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/mine/AddedReceipt")
public class AddedReceiptActivity extends BaseActivity<MineReceiptAddressPresenter> implements AddressContract.View2 {

    //topbar
    @BindView(R.id.topbar)
    QMUITopBar mToolbar;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_diqu)
    TextView mTvDiqu;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.cb_all)
    CheckBox mCbAll;
    /**
     * Mirrors the default checkbox as 0 or 1 through onAllCheckChanged, and is sent to the
     * presenter as the string "0" or "1".
     */
    private int checkedFlag = 0;
    String type;//0是编辑1是新增
    String addressId;
    String addressName;
    String addressPhone;
    String addressRegion;
    String addressDetail;
    /**
     * Holds is_default from the intent, or 0 when that extra is absent, and is only used to set
     * the checkbox's initial state.
     */
    int checkedAll;
    @Autowired
    public String name;
    /**
     * These are the region ids sent on save. They start as the intent's province, city and
     * district extras and are replaced by the ids chosen in the selector.
     */
    String province;
    String city;
    String area;
    HashMap<String,String>params;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerReceiptAddressComponent
                .builder()
                .appComponent(appComponent)
                .mineReceiptAddressModule(new MineReceiptAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle bundle) {
        // Runs the ARouter injector, which fills name from the intent before anything else reads
        // it.
        ARouter.getInstance().inject(this);
        Intent intent=getIntent();
        // The type extra must be present, because the switch below throws NullPointerException on
        // a null String. Values other than "0" or "1" leave the top bar without a title.
        type=intent.getStringExtra("type");
        addressId=intent.getStringExtra("address_id");
        addressName=intent.getStringExtra("address_name");
        addressPhone=intent.getStringExtra("address_phone");
        addressRegion=intent.getStringExtra("address_diqu");
        addressDetail=intent.getStringExtra("address_xiangqing");
        province=intent.getStringExtra("province");
        city=intent.getStringExtra("city");
        area=intent.getStringExtra("district");
        checkedAll=intent.getIntExtra("is_default",0);
        setStatusBarColor(Color.WHITE);
        switch (type){
            case "0":
                setupTopBarWithBack(mToolbar,"编辑收货地址");
                mEtName.setText(addressName);
                mEtPhone.setText(addressPhone);
                mTvDiqu.setText(addressRegion);
                mEtAddress.setText(addressDetail);
                break;
            case "1":
                setupTopBarWithBack(mToolbar,"新增收货地址");
                break;
        }
        KeyboardUtils.showKeyboardDelayed(mEtName);
        // The listener is attached before setChecked below, so checkedFlag follows whenever that
        // call changes the box's state. For example, an unchecked box given is_default 1 ends with
        // checkedFlag 1.
        mCbAll.setOnCheckedChangeListener((compoundButton, b) -> {
            onAllCheckChanged(compoundButton,b);
        });
        if (checkedAll==0){
            mCbAll.setChecked(false);
        }else {
            mCbAll.setChecked(true);
        }
        // Loading starts here so the region row usually has items; onViewClicked retries the load
        // if addressItems is still null.
        mPresenter.loadProvinces();
        params=new HashMap<>();
        params.put("uid",userPrefs.getUid());
    }

    private void onAllCheckChanged(CompoundButton compoundButton, boolean b) {
        if (b){
            checkedFlag=1;
        }else {
            checkedFlag=0;
        }
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_added_receipt;
    }

    @Override
    public void showLoading() {
        LoadingDialog.showLoadingDialog(this,0,"加载中....");
    }

    @Override
    public void hideLoading() {
        // Also closes the soft keyboard that initData opened for the name field.
        KeyboardUtils.hideKeyboard(this);
        LoadingDialog.cancelLoadingDialog();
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

    int levelCount = 3;
    private ArrayList<chihane.jdaddressselector.d> addressItems;

    /**
     * Replaces addressItems on each call. Each item returns the province's local name from a() and
     * itself from c(). From b() it returns region_id parsed as an int, and a non-numeric id throws
     * NumberFormatException.
     */
    @Override
    public void showProvinces(List<ProvinceBean> provinces) {
        addressItems = new ArrayList<chihane.jdaddressselector.d>();
        for (ProvinceBean provinceBean : provinces) {
            chihane.jdaddressselector.d item = new chihane.jdaddressselector.d() {
                @Override
                public String a() {
                    return provinceBean.getLocal_name();
                }

                @Override
                public int b() {
                    return Integer.valueOf(provinceBean.getRegion_id());
                }

                @Override
                public Object c() {
                    return this;
                }
            };
            addressItems.add(item);
        }
    }

    @OnClick({R.id.ll_address, R.id.tv_add_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                // Until provinces have arrived, the first tap only reloads them, and the user must
                // tap again to open the selector.
                if (addressItems == null) {
                    mPresenter.loadProvinces();
                    break;
                }
                showAddressPicker();
                break;
            case R.id.tv_add_save:
                switch (type){
                    // Edit mode saves with addressId and skips checkInput. Province, city and area
                    // keep the intent's values unless the selector changed them.
                    case "0":
                        mPresenter.saveAddressWithPhone(addressId,mEtName.getText().toString(),mEtPhone.getText().toString(),province,city,area,mEtAddress.getText().toString(),"","",""+checkedFlag);
                        break;
                    case "1":
                        // Adding requires checkInput to pass, and the arguments follow the same
                        // order as the edit call without addressId.
                        if (checkInput()){
                            mPresenter.saveAddress(mEtName.getText().toString(),mEtPhone.getText().toString(),province,city,area,mEtAddress.getText().toString(),"","",""+checkedFlag);
                        }
                        break;
                }
                break;
        }
    }
    /**
     * Required by AddressContract.View2; this screen does nothing with these results.
     */
    @Override
    public void showAddress(AddressBean addressList) {

    }

    @Override
    public void showAddressDetail(AddressBean addressBean) {

    }

    @Override
    public void showSubmitOrder(SubmitOrderBean data) {

    }
    @Override
    public void showResult(UniversalBean data) {

    }
    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the activity is paused.
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * Checks name, phone, region and detail address in that order and toasts only the first one
     * that is missing. trim makes whitespace-only input count as empty. The region counts as
     * unchosen while mTvDiqu still shows the literal 地区信息 text.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(mEtName.getText().toString().trim())) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
            Toast.makeText(this, "请输入电话", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (mTvDiqu.getText().toString().trim().equals("地区信息")) {
            Toast.makeText(this, "请选择地区信息", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(mEtAddress.getText().toString().trim())) {
            Toast.makeText(this, "请输入详细地址", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Builds a new selector on each call, sized by levelCount, and registers a data callback and a
     * selection callback on it.
     */
    private void showAddressPicker() {
        chihane.jdaddressselector.a_2 _selector = new chihane.jdaddressselector.a_2(this);
        chihane.jdaddressselector.g selectorView = new chihane.jdaddressselector.g(this, levelCount);
        selectorView.a(new chihane.jdaddressselector.c() {
            @Override
            public void a(int index, int tabPosition, chihane.jdaddressselector.c.a_2 _date) {
                // Index 0 hands over the preloaded addressItems. Indexes 1 and 2 pass tabPosition
                // as a decimal string, together with _date, to loadCities or loadDistricts.
                switch (index) {
                    case 0:
                        _date.a(addressItems);//直接传入一级_date
                        break;
                    case 1:
                        mPresenter.loadCities("" + tabPosition, _date);
                        break;
                    case 2:
                        mPresenter.loadDistricts(""+tabPosition,_date);
                        break;
                }
            }
        });
        // Joins each chosen item's b() id with commas and its a() name with spaces. For example,
        // ids 1, 72 and 2819 give "1,72,2819,", and split drops the trailing empty entry to leave
        // three ids.
        selectorView.a(strings -> {
            String items_id = "";
            String items_name = "";
            for (chihane.jdaddressselector.d object : strings) {
                items_id += object.b() + ",";
                items_name += object.a() + " ";
            }
            String[] ids = items_id.split(",");

            // The label keeps a trailing space, for example "A B C ".
            mTvDiqu.setText(items_name);
            // Reads exactly three ids, so the selection must hold at least three items, matching
            // levelCount.
            province= ids[0];
            city = ids[1];
            area = ids[2];
            _selector.dismiss();
        });
        _selector.a(this, selectorView);
        _selector.show();
    }
}
