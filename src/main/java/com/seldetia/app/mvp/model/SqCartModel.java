/*
 * Backs the shopping cart with three calls on ShopService: read the cart, push updated quantities,
 * and delete an entry. Each method obtains the service from the repository manager and returns its
 * Observable without change.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mvp.contract.ShoppingCartContract;
import com.seldetia.app.mvp.model.api2.ShopService;
import com.seldetia.app.mvp.model.entity.ShoppingCartBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Fragment-scoped. Every request here includes the signed-in user id except updateQuantity, which
 * sends only the cart JSON.
 */
@FragmentScope
public class SqCartModel extends BaseModel implements ShoppingCartContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;


    @Inject
    public SqCartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ShoppingCartBean> loadCart() {
        return mRepositoryManager.obtainRetrofitService(ShopService.class).getCart(BaseActivity.userPrefs.getUserId());
    }

    @Override
    public Observable<UniversalBean> updateQuantity(String json) {
        return mRepositoryManager.obtainRetrofitService(ShopService.class).updateCart(json);
    }

    @Override
    public Observable<UniversalBean> removeItem(String cartId) {
        return mRepositoryManager.obtainRetrofitService(ShopService.class).deleteCart(BaseActivity.userPrefs.getUserId(), cartId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
