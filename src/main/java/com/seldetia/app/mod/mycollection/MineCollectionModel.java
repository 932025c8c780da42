/*
 * Turns collection requests into calls on the UserApi Retrofit service, sending the token from
 * BaseActivity.userPrefs with each call. Gson and Application are held only until onDestroy clears
 * them.
 */
package com.seldetia.app.mod.mycollection;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mod.user.login.UserApi;
import com.seldetia.app.mvp.model.entity.MineCollectionBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * @Description: 我的收藏 Model层
 */
@ActivityScope
public class MineCollectionModel extends BaseModel implements MineCollectionContract.Model {

  private Gson gson;
  private Application application;

  @Inject
  public MineCollectionModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
  public Observable<List<MineCollectionBean>> getCollections(int num) {
    // The token is read at call time, so a change of login applies from the next request on. num
    // is sent as the page number.
    return mRepositoryManager.obtainRetrofitService(UserApi.class)
            .getCollectionList(BaseActivity.userPrefs.getToken(),num);
  }

  @Override
  public Observable<UniversalBean> deleteCollection(String id) {
    // Deletion calls the toggleCollection endpoint with the token and the given id.
    return mRepositoryManager.obtainRetrofitService(UserApi.class)
            .toggleCollection(BaseActivity.userPrefs.getToken(),id);
  }
}
