/*
 * Defines what the profile presenter talks to: a view that can display a province list, and a
 * model whose save and area lookups return RxJava Observables. The presenter's code is not in this
 * file.
 */
package com.seldetia.app.mod.mineinfo;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.ProvinceBean;
import com.seldetia.app.mvp.model.entity.StatusBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Contract for the profile screen. Not the mvp.contract MineInfoContract of the Mine tab, which
 * shares the simple name.
 */
public interface MineInfoContract {
    interface View2 extends IView {
        void showProvinces(List<ProvinceBean> list);
    }

    interface Model extends IModel {
        Observable<StatusBean> saveUserInfo(RequestBody requestBody);

        Observable<List<ProvinceBean>> getAreas(String regionId);
    }
}
