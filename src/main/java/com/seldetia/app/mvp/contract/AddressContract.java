/*
 * Defines the view and model sides of an address screen. Each model method returns an RxJava
 * Observable of an address, province, order or generic result bean, and each view callback takes
 * one of those bean types, so a presenter can subscribe to a model call and hand the emitted value
 * to the matching callback. Arguments are mostly untyped strings, which leaves their format to the
 * implementation.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.AddressBean;
import com.seldetia.app.mvp.model.entity.ProvinceBean;
import com.seldetia.app.mvp.model.entity.SubmitOrderBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface AddressContract {

    interface View2 extends IView {
        void showAddress(AddressBean address);

        void showProvinces(List<ProvinceBean> provinces);

        void showSubmitOrder(SubmitOrderBean order);

        void showResult(UniversalBean result);

        void showAddressDetail(AddressBean address);
    }

    interface Model extends IModel {
        /**
         * Selects by an int here, whereas loadProvinces takes its selector as a String.
         */
        Observable<AddressBean> loadAddress(int type);

        Observable<List<ProvinceBean>> loadProvinces(String type);

        Observable<SubmitOrderBean> submitOrder(String params, String url);

        Observable<UniversalBean> loadRegions(String params);

        Observable<UniversalBean> loadCities(String params1, String params2);

        /**
         * The save variants take five, ten and nine positional strings whose names give no meaning
         * beyond their order, so callers must match the implementation's argument order exactly.
         */
        Observable<UniversalBean> saveAddress(String params1, String params2, String params3, String params4, String params5);

        Observable<UniversalBean> saveAddressFull(String params1, String params2, String params3, String params4, String params5, String params6, String params7, String params8, String params9, String params10);

        Observable<UniversalBean> saveAddressDetail(String params1, String params2, String params3, String params4, String params5, String params6, String params7, String params8, String params9);

        /**
         * Takes named parameters as a map, so this call does not depend on argument order.
         */
        Observable<UniversalBean> submitAddressMap(Map<String, String> params);
    }
}
