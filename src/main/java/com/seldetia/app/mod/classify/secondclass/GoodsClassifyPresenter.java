/*
 * Loads the subcategories for one category id and reports the result to the fragment.
 * requestGoodsClasses composes a lifecycle binding to the root view, delivers results on the
 * Android main thread, and routes them through an ErrorHandleSubscriber. A non-null, non-empty
 * two-list goes to showGoodsClasses, a null or empty list sends the no-data message, and any error
 * sends the network message. onDestroy clears the four injected service references after the base
 * cleanup.
 */
package com.seldetia.app.mod.classify.secondclass;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.seldetia.app.app.session.LifecycleTransformers;
import com.seldetia.app.mvp.model.entity.GoodsClassBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GoodsClassifyPresenter extends BasePresenter<GoodsClassifyContract.Model, GoodsClassifyContract.View2> {
    private RxErrorHandler rxErrorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public GoodsClassifyPresenter(GoodsClassifyContract.Model model, GoodsClassifyContract.View2 rootView,
                                  RxErrorHandler handler, Application application, ImageLoader imageLoader,
                                  AppManager appManager) {
        super(model, rootView);
        this.rxErrorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        this.rxErrorHandler = null;

        this.appManager = null;

        this.imageLoader = null;

        this.application = null;
    }

   /**
    * The Disposable returned by subscribe is not kept, so this presenter cannot end the request
    * itself; cutting it off is left to the composed lifecycle transformer.
    */
   public void requestGoodsClasses(String cat_id){
        mModel.fetchGoodsClasses(cat_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(GoodsClassifyPresenter::onSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(GoodsClassifyPresenter::onTerminate)
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GoodsClassBean>(rxErrorHandler) {
                    @Override
                    public void onNext(GoodsClassBean goodsClassBean) {
                        onGoodsClassesLoaded(goodsClassBean);
                    }

                    public void onGoodsClassesLoaded(GoodsClassBean goodsClassBean) {
                        // These message strings must match exactly the ones
                        // GoodsClassifyFragment.showMessage switches on; changing either side
                        // breaks the empty-state display.
                        if(goodsClassBean.getTwo()!=null&&!goodsClassBean.getTwo().isEmpty()){
                            mRootView.showGoodsClasses(goodsClassBean);
                        }else {
                            mRootView.showMessage("接口没有返回数据");
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage("网络连接不可用");

                    }
                });

    }


    private static void onSubscribe(Disposable disposable) throws Exception {

    }

    private static void onTerminate() throws Exception {

    }

}
