/*
 * Supplies the profile data calls by asking the repository manager for the ShopService Retrofit
 * interface on each request. It returns that service's Observables unchanged and leaves threading
 * and subscription to the caller. The injected Application and Gson are released in onDestroy
 * after the base class cleans up.
 */
package com.seldetia.app.mod.mineinfo;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mvp.model.api2.ShopService;
import com.seldetia.app.mvp.model.entity.ProvinceBean;
import com.seldetia.app.mvp.model.entity.StatusBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MIneInfoModel extends BaseModel implements MineInfoContract.Model {
    @Inject
    Application application;
    @Inject
    Gson gson;

    @Inject
    public MIneInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<StatusBean> saveUserInfo(RequestBody requestBody) {

        // Passes the multipart body built by the presenter straight to the service, so the form
        // layout is decided entirely by the caller.
        return mRepositoryManager.obtainRetrofitService(ShopService.class)
                .saveUserInfo(requestBody);
    }

    @Override
    public Observable<List<ProvinceBean>> getAreas(String regionId) {
        // The presenter passes "0" from loadProvinces and the selector's item index from
        // loadCities.
        return mRepositoryManager.obtainRetrofitService(ShopService.class)
                .getAreas(regionId);
    }
}
