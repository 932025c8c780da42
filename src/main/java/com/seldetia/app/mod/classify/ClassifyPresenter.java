package com.seldetia.app.mod.classify;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.seldetia.app.app.session.LifecycleTransformers;
import com.seldetia.app.base.UiMessages;
import com.seldetia.app.mvp.model.entity.GoodsClassBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@com.jess.arms.a.c.b
public class ClassifyPresenter extends BasePresenter<ClassifyContract.Model, ClassifyContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.c imageLoader;
    @Inject
    com.jess.arms.b.d appManager;

    @Inject
    public ClassifyPresenter(ClassifyContract.Model model, ClassifyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void b() {
        super.b();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void requestGoodsClasses(String categoryId) {
        c.fetchGoodsClasses(categoryId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {//显示进度条
                    d_3.a_();

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(LifecycleTransformers.bindToLifecycle(d_3))
                .subscribe(new ErrorHandleSubscriber<GoodsClassBean>(rxErrorHandler) {
                    @Override
                    public void onNext(GoodsClassBean data) {
                        // Called before the data check, so it runs for both the data and the empty
                        // case.
                        d_3.b();
                        // A null getOne is treated as no data. An empty list still goes to
                        // showGoodsClasses.
                        if (data.getOne() != null) {
                            d_3.showGoodsClasses(data);
                        } else {
                            d_3.a(UiMessages.NO_DATA_MSG);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Every error, whatever its cause, is shown as network unavailable.
                        d_3.a(UiMessages.NETWORK_UNAVAILABLE_MSG);
                    }
                });
    }
}
