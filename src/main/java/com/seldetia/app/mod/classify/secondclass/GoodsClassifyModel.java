/*
 * Supplies subcategory data for the screen. fetchGoodsClasses asks the repository manager for the
 * ShopService interface and returns its getGoodsCategories call for the given id as an Observable,
 * which does no work until subscribed. onDestroy drops the Gson and Application references after
 * the base cleanup.
 */
package com.seldetia.app.mod.classify.secondclass;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mvp.model.api2.ShopService;
import com.seldetia.app.mvp.model.entity.GoodsClassBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GoodsClassifyModel extends BaseModel implements GoodsClassifyContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public GoodsClassifyModel( IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<GoodsClassBean> fetchGoodsClasses(String cat_id) {
        return mRepositoryManager.obtainRetrofitService(ShopService.class).getGoodsCategories(cat_id);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
