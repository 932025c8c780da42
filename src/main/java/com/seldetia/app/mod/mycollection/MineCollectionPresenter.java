/*
 * Drives the collection screen. It asks the model for pages of collected items and for deletions,
 * then reports results to the view as data callbacks or as fixed message strings that the activity
 * switches on. pageNum holds the next page to fetch: a refresh resets it to 1, and each non-empty
 * page advances it. Requests subscribe on the io scheduler, results are observed on the main
 * thread, and bindToLifecycle ties each subscription to the view's lifecycle.
 */
package com.seldetia.app.mod.mycollection;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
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
@ActivityScope
public class MineCollectionPresenter extends BasePresenter<MineCollectionContract.Model, MineCollectionContract.View2> {
  private RxErrorHandler errorHandler;
  private Application application;
  private ImageLoader imageLoader;
  private AppManager appManager;
  //页码
  private int pageNum = 1;

  @Inject
  public MineCollectionPresenter(MineCollectionContract.Model model, MineCollectionContract.View2 rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
    super(model, rootView);
    this.errorHandler = handler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }

  /**
   * Example: a refresh loads page 1 and, if rows arrive, sets pageNum to 2. The next
   * loadMoreCollections then asks for page 2 and, if that page is not empty, moves pageNum to 3.
   */
  public void refreshCollections(final boolean pullToRefresh) {
    pageNum = 1;
    mModel.getCollections(pageNum)
      .subscribeOn(Schedulers.io())
      .doOnSubscribe(disposable -> {
        if (pullToRefresh) {
          mRootView.showMessage("下拉刷新");
        } else {
          //显示请求的进度条
          mRootView.showLoading();
        }
      }).subscribeOn(AndroidSchedulers.mainThread())
      .observeOn(AndroidSchedulers.mainThread())
      .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
      .subscribe(new ErrorHandleSubscriber<List<MineCollectionBean>>(errorHandler) {

        @Override
        public void onNext(List<MineCollectionBean> wallets) {
          handleCollections(wallets);
        }

        void handleCollections(List<MineCollectionBean> data) {
          mRootView.hideLoading();
          // A null or empty first page is reported as no data and leaves pageNum unchanged.
          if (data == null || data.isEmpty()) {
            mRootView.showMessage("接口没有返回数据");
            return;
          }
          mRootView.showCollections(data);
          pageNum++;
        }

        @Override
        public void onError(Throwable t) {
          // Any refresh error is reported to the view as the no-network message, whatever its
          // cause.
          mRootView.hideLoading();
          mRootView.showMessage("网络连接不可用");
        }
      });
  }

  /**
   * Uses the current pageNum without resetting it. A failure leaves pageNum unchanged, so a
   * retried load-more asks for the same page.
   */
  public void loadMoreCollections() {
    mModel.getCollections(pageNum).subscribeOn(Schedulers.io())
      .subscribeOn(AndroidSchedulers.mainThread())
      .observeOn(AndroidSchedulers.mainThread())
      .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
      .subscribe(new ErrorHandleSubscriber<List<MineCollectionBean>>(errorHandler) {

        @Override
        public void onNext(List<MineCollectionBean> wallets) {
          handleMoreCollections(wallets);
        }

        void handleMoreCollections(List<MineCollectionBean> data) {
          // An empty page marks the end of the list and does not advance pageNum.
          if (data == null || data.size() == 0) {
            mRootView.showMessage("没有更多数据");
            return;
          }
          mRootView.showMoreCollections(data);
          pageNum++;
        }

        @Override
        public void onError(Throwable t) {
          mRootView.showMessage("加载更多数据连接网络失败");
        }
      });
  }

  /*删除*/
  public void deleteCollection(String id) {
    // The view is told about success only when status equals 1. The server's message is toasted on
    // every result, and errors toast a fixed connection-failure text.
    mModel.deleteCollection(id).subscribeOn(Schedulers.io())
      .subscribeOn(AndroidSchedulers.mainThread())
      .observeOn(AndroidSchedulers.mainThread())
      .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
      .subscribe(new ErrorHandleSubscriber<UniversalBean>(errorHandler) {

        @Override
        public void onNext(UniversalBean data) {
          handleDeleteResult(data);
        }

        void handleDeleteResult(UniversalBean data) {
          if(data.getStatus()==1) {
            mRootView.showMessage("删除成功");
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
