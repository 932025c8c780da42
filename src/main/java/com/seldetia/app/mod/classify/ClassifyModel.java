/*
 * Supplies goods-category data by asking the repository manager for a ShopService Retrofit service
 * and returning its category request for the given id as an Observable. The injected Gson and
 * Application fields are dropped in onDestroy.
 */
package com.seldetia.app.mod.classify;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mvp.model.api2.ShopService;
import com.seldetia.app.mvp.model.entity.GoodsClassBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ClassifyModel extends BaseModel implements ClassifyContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;//如果没用到Gson，Application,既不需要加入
    @Inject
    public ClassifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);//这里传递需要的manager
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<GoodsClassBean> fetchGoodsClasses(String cat_id) {
        // The Observable is returned as is; threading and error handling are left to the caller,
        // and ClassifyPresenter applies them.
        Observable<GoodsClassBean> observable = mRepositoryManager.obtainRetrofitService(ShopService.class).getGoodsCategories(cat_id);
        return observable;
    }
}
