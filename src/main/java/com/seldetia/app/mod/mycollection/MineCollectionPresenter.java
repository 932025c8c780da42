package com.seldetia.app.mod.mycollection;

import android.app.Application;

import com.jess.arms.c.j;
import com.jess.arms.mvp.BasePresenter;
import com.seldetia.app.mvp.model.entity.MineCollectionBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;
import com.seldetia.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @Description: 我的收藏 Presenter
 */
@com.jess.arms.a.c.a_2
public class MineCollectionPresenter extends BasePresenter<MineCollectionContract.Model, MineCollectionContract.View2> {
  private RxErrorHandler errorHandler;
  private Application application;
  private com.jess.arms.http.imageloader.c imageLoader;
  private com.jess.arms.b.d appManager;
  //页码
  private int pageNum = 1;

  @Inject
  public MineCollectionPresenter(MineCollectionContract.Model model, MineCollectionContract.View2 rootView, RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.c imageLoader, com.jess.arms.b.d appManager) {
    super(model, rootView);
    this.errorHandler = handler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  @Override
  public void b() {
    super.b();
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }

  /**
   * Resets paging to page 1. pageNum only advances after a non-empty page: refresh loads page 1
   * and sets 2, then a load-more fetches 2 and sets 3. An empty reply leaves it unchanged.
   */
  public void refreshCollections(final boolean pullToRefresh) {
    pageNum = 1;
    // The first subscribeOn(io) decides where the request runs. The later subscribeOn(mainThread)
    // only moves the subscription, so the doOnSubscribe view calls run on the main thread.
    c.getCollections(pageNum)
      .subscribeOn(Schedulers.io())
      .doOnSubscribe(disposable -> {
        if (pullToRefresh) {
          d_3.a("下拉刷新");
        } else {
          //显示请求的进度条
          d_3.a_();
        }
      }).subscribeOn(AndroidSchedulers.mainThread())
      .observeOn(AndroidSchedulers.mainThread())
      .compose(j.a(d_3))
      .subscribe(new ErrorHandleSubscriber<List<MineCollectionBean>>(errorHandler) {

        @Override
        public void onNext(List<MineCollectionBean> wallets) {
          handleCollections(wallets);
        }

        void handleCollections(List<MineCollectionBean> data) {
          d_3.b();
          // A null or empty first page shows the empty state and keeps pageNum at 1.
          if (data == null || data.isEmpty()) {
            d_3.a("接口没有返回数据");
            return;
          }
          d_3.showCollections(data);
          pageNum++;
        }

        // super.onError is not called, so every failure here reaches the view as the same
        // connection message.
        @Override
        public void onError(Throwable t) {
          d_3.a("网络连接不可用");
        }
      });
  }

  public void loadMoreCollections() {
    c.getCollections(pageNum).subscribeOn(Schedulers.io())
      .subscribeOn(AndroidSchedulers.mainThread())
      .observeOn(AndroidSchedulers.mainThread())
      .compose(j.a(d_3))
      .subscribe(new ErrorHandleSubscriber<List<MineCollectionBean>>(errorHandler) {

        @Override
        public void onNext(List<MineCollectionBean> wallets) {
          handleMoreCollections(wallets);
        }

        void handleMoreCollections(List<MineCollectionBean> data) {
          // An empty page ends load-more without advancing pageNum.
          if (data == null || data.size() == 0) {
            d_3.a("没有更多数据");
            return;
          }
          d_3.showMoreCollections(data);
          pageNum++;
        }

        @Override
        public void onError(Throwable t) {
          d_3.a("加载更多数据连接网络失败");
        }
      });
  }

  /*删除*/
  public void deleteCollection(String id) {
    c.deleteCollection(id).subscribeOn(Schedulers.io())
      .subscribeOn(AndroidSchedulers.mainThread())
      .observeOn(AndroidSchedulers.mainThread())
      .compose(j.a(d_3))
      .subscribe(new ErrorHandleSubscriber<UniversalBean>(errorHandler) {

        @Override
        public void onNext(UniversalBean data) {
          handleDeleteResult(data);
        }

        void handleDeleteResult(UniversalBean data) {
          // Only status 1 triggers the refresh; the server message is shown as a toast in every
          // case.
          if(data.getStatus()==1) {
            d_3.a("删除成功");
          }
          ToastUtils.showToast(appManager.d(), data.getMsg());
        }

        @Override
        public void onError(Throwable t) {
          ToastUtils.showToast(appManager.d(), "网络连接失败");
        }
      });
  }
}
