/*
 * Routes the receipt-address screen's requests to ShopService. The address list, create, update,
 * delete and set-default calls, and the cart post, attach the token from BaseActivity.userPrefs,
 * read when each method runs. The area lookup, both order-creation calls and updateAddressFields
 * send no token. Gson and Application come through the constructor and are nulled in onDestroy.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mvp.contract.AddressContract;
import com.seldetia.app.mvp.model.api2.ShopService;
import com.seldetia.app.mvp.model.entity.AddressBean;
import com.seldetia.app.mvp.model.entity.ProvinceBean;
import com.seldetia.app.mvp.model.entity.SubmitOrderBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 收货地址model
 **/
@ActivityScope
public class MineReceiptAddressModel extends BaseModel implements AddressContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public MineReceiptAddressModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<AddressBean> loadAddress(int currentPage) {
        return mRepositoryManager.obtainRetrofitService(ShopService.class).listAddresses(BaseActivity.userPrefs.getToken(), currentPage);
    }

    @Override
    public Observable<UniversalBean> saveAddressFull(String pcc, String name, String phone, String floor, String company, String distribution, String doorplate, String lat, String lng, String addressId) {
        // The ten values go to updateAddress in parameter order after the token, so pcc comes
        // first and addressId last.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).updateAddress(BaseActivity.userPrefs.getToken(), pcc, name, phone, floor, company, distribution, doorplate, lat, lng, addressId);
    }

    @Override
    public Observable<UniversalBean> loadRegions(String id) {
        return mRepositoryManager.obtainRetrofitService(ShopService.class).deleteAddress(BaseActivity.userPrefs.getToken(), id);
    }

    @Override
    public Observable<UniversalBean> saveAddressDetail(String name, String phone, String floor, String company, String doorplate, String lat, String lng, String cityCode, String areaCode) {
        // cityCode and areaCode come last, after lat and lng, in the same order createAddress
        // receives them.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).createAddress(BaseActivity.userPrefs.getToken(), name, phone, floor, company, doorplate, lat, lng, cityCode, areaCode);
    }

    @Override
    public Observable<UniversalBean> loadCities(String fullAddr, String id) {
        return mRepositoryManager.obtainRetrofitService(ShopService.class).setDefaultAddress(BaseActivity.userPrefs.getToken(), fullAddr, id);
    }

    @Override
    public Observable<List<ProvinceBean>> loadProvinces(String id) {
        // Area data is fetched without a token, and the result is a plain list of ProvinceBean
        // rather than a wrapper bean.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).getAreas(id);
    }

    @Override
    public Observable<UniversalBean> saveAddress(String addrName, String addrPhone, String addrId, String couponId, String goodsJson) {
        // Only couponId exactly equal to "pindan" routes to createGroupOrder; anything else,
        // including null, goes to createOrder. For example, "12" creates a normal order. Because
        // equals is called on the literal, a null couponId does not throw. Both calls send an
        // empty string and "0" as the third and fourth fields.
        if ("pindan".equals(couponId))
            return mRepositoryManager.obtainRetrofitService(ShopService.class).createGroupOrder(addrName, addrPhone, "", "0", addrId, couponId, goodsJson);
        else
            return mRepositoryManager.obtainRetrofitService(ShopService.class).createOrder(addrName, addrPhone, "", "0", addrId, couponId, goodsJson);
    }

    @Override
    public Observable<SubmitOrderBean> submitOrder(String orderId, String addressId) {
        // postCart takes addressId before orderId, the reverse of this method's parameter order.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).postCart(BaseActivity.userPrefs.getToken(), addressId, orderId);

    }

    @Override
    public Observable<UniversalBean> submitAddressMap(Map<String, String> params) {
        // The caller's map is handed over unchanged, and no token is added here.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).updateAddressFields(params);
    }
}
