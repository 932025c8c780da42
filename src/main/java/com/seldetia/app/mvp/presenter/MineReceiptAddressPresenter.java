/*
 * Activity-scoped presenter for addresses and orders. It pages an address list, saves, updates and
 * deletes addresses, feeds a region picker one level at a time, and submits or creates an order.
 * Most requests follow one chain: call the model, subscribe on an io thread, show loading from a
 * main-thread doOnSubscribe, deliver on the main thread, bind to the view's lifecycle, then cast
 * the emitted object to the expected bean inside an ErrorHandleSubscriber. Dependencies arrive
 * through the constructor and are cleared in onDestroy. The only mutable state shared between
 * calls is pageIndex, which loadAddressList resets and both list loads advance.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.seldetia.app.mvp.contract.AddressContract;
import com.seldetia.app.mvp.model.entity.AddressBean;
import com.seldetia.app.mvp.model.entity.ProvinceBean;
import com.seldetia.app.mvp.model.entity.SubmitOrderBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;
import com.seldetia.app.mvp.ui.activity.PayOrderActivity;
import com.seldetia.app.utils.FileUtils;
import com.seldetia.app.utils.ToastUtils;
import com.seldetia.app.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MineReceiptAddressPresenter extends
        BasePresenter<AddressContract.Model, AddressContract.View2> {

    private RxErrorHandler errorHandler;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private AppManager appManager;
    private Application application;
    /**
     * Next address page to ask for. It starts at 1, is reset to 1 by loadAddressList, and goes up
     * by one after each non-empty page.
     */
    private int pageIndex = 1;

    /**
     * Dagger supplies all six arguments here, and the constructor copies the four helpers into
     * private fields instead of relying on field injection.
     */
    @Inject
    public MineReceiptAddressPresenter(
            AddressContract.Model model, AddressContract.View2 view,
            RxErrorHandler rxErrorHandler, Application application,
           ImageLoader imageLoader,
            AppManager appManager) {
        super(model, view);
        this.errorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the four helpers are nulled, so any handler that runs after
        // destroy would find appManager null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Both strings go to the model's loadCities request. Any non-null UniversalBean is passed to
     * showResult whatever its status; only a null reply falls back to a message.
     */
    public void updateAddress(String a, String b) {
        mModel.loadCities(a, b)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showUpdatingLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleUpdateResult((UniversalBean) o);
                    }

                    public void handleUpdateResult(UniversalBean data) {
                        // Loading is hidden before the null check, so it clears on both the result
                        // path and the empty path.
                        mRootView.hideLoading();
                        if (data != null) {
                            mRootView.showResult(data);
                        } else {
                            mRootView.showMessage("接口没有返回数据");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The failure clears loading and posts a message; errorHandler is not told
                        // because super is not called.
                        mRootView.hideLoading();
                        mRootView.showMessage("网络连接不可用");
                    }
                });
    }

    /**
     * Runs from doOnSubscribe, which the later main-thread subscribeOn keeps on the main thread,
     * before the request starts.
     */
    private void showUpdatingLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Restarts paging: pageIndex goes back to 1 before the request, so a refresh always asks for
     * the first page, whatever loadMoreAddresses reached.
     */
    public void loadAddressList(boolean refresh) {
        pageIndex = 1;
        mModel.loadAddress(pageIndex)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showRefreshLoading(refresh, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleAddressList((AddressBean) o);
                    }

                    public void handleAddressList(AddressBean data) {
                        mRootView.hideLoading();
                        // A null bean, a null list or an empty list all end here with a message.
                        // Only a non-empty page is shown and moves pageIndex on, e.g. from 1 to 2,
                        // so that the next loadMoreAddresses asks for page 2.
                        if (data == null || data.getList() == null || data.getList().isEmpty()) {
                            mRootView.showMessage("接口没有返回数据");
                            return;
                        } else {
                            mRootView.showAddress(data);
                            pageIndex++;
                        }
                    }

                    // Failures hide the loading view and post a message. Because super is not
                    // called, the injected error handler does not receive them.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.showMessage("网络连接不可用");
                    }
                });
    }

    private void showRefreshLoading(boolean refresh, Disposable disposable) throws Exception {
        // Pull-to-refresh only posts a message. A plain load shows the loading state, which
        // handleAddressList hides on a result and onError hides on failure.
        if (refresh) {
            mRootView.showMessage("下拉刷新");
        } else {
            mRootView.showLoading();
        }
    }

    /**
     * Asks for the current pageIndex without resetting it and shows no loading state. Called
     * before any list load, it asks for page 1, the field's initial value.
     */
    public void loadMoreAddresses() {
        mModel.loadAddress(pageIndex)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleMoreAddresses((AddressBean) o);
                    }

                    public void handleMoreAddresses(AddressBean data) {
                        // A non-empty page goes to showAddressDetail, not showAddress, and
                        // advances pageIndex. An empty or missing list reports that there is no
                        // more data and keeps the index, so the next call asks for the same page
                        // again.
                        if (data == null || data.getList() == null || data.getList().size() == 0) {
                            mRootView.showMessage("没有更多数据");
                            return;
                        } else {
                            mRootView.showAddressDetail(data);
                            pageIndex++;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only a message is posted; there is no loading state to clear, and
                        // errorHandler is bypassed.
                        mRootView.showMessage("加载更多数据连接网络失败");
                    }
                });
    }

      /*删除*/

    public void deleteAddress(String addressId) {
        // The address id is sent through the model's loadRegions request, and the reply is read as
        // a UniversalBean whose status decides the outcome.
        mModel.loadRegions(addressId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleDeleteResult((UniversalBean) o);
                    }

                    public void handleDeleteResult(UniversalBean data) {
                        // Only status 1 posts the message to the view, but the server's msg is
                        // toasted for every status, with appManager.d() passed as ToastUtils'
                        // first argument.
                        if (data.getStatus() == 1) {
                            mRootView.showMessage("删除成功");
                        }
                        ToastUtils.showToast(appManager.d(), data.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures only show a toast; no loading state was shown for this request.
                        ToastUtils.showToast(appManager.d(), "网络连接失败");
                    }
                });
    }

    /*保存地址详情*/
    public void saveAddress(String consignee, String province, String provinceName,
                            String city, String cityName, String district, String districtName,
                            String address, String sign_building) {
        // The nine arguments pass straight to saveAddressDetail in the same order. Loading is
        // shown on subscribe and hidden by either the result handler or onError.
        mModel.saveAddressDetail(consignee, province, provinceName, city, cityName,
                district, districtName, address, sign_building)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSavingLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleSaveResult((UniversalBean) o);
                    }

                    public void handleSaveResult(UniversalBean data) {
                        mRootView.hideLoading();
                        // On status 1 the view gets a message and is closed with killMyself, and
                        // the server's msg is then toasted for any status. A failed save therefore
                        // keeps the screen open and shows only the toast.
                        if (data.getStatus() == 1) {
                            mRootView.showMessage("保存成功");
                            mRootView.killMyself();
                        }
                        ToastUtils.showToast(appManager.d(), data.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Loading is hidden before the toast, so the screen is not left in its
                        // loading state after a failure.
                        ToastUtils.showToast(appManager.d(), "网络连接失败");
                    }
                });
    }

    private void showSavingLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
        /*保存地址详情*/

    public void saveAddressFromMap(Map<String, String> map) {
        // This chain has no io subscribeOn, so both the doOnSubscribe step and the subscription to
        // the model's source happen on the main thread.
        mModel.submitAddressMap(map)
                .doOnSubscribe(disposable -> showSubmittingLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleSubmitResult((UniversalBean) o);
                    }

                    public void handleSubmitResult(UniversalBean data) {
                        mRootView.hideLoading();
                        // Result handling matches saveAddress: status 1 posts a message and closes
                        // the view, and the msg toast follows for every status.
                        if (data.getStatus() == 1) {
                            mRootView.showMessage("保存成功");
                            mRootView.killMyself();
                        }
                        ToastUtils.showToast(appManager.d(), data.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        ToastUtils.showToast(appManager.d(), "网络连接失败");
                    }
                });
    }

    private void showSubmittingLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    public void saveAddressWithPhone(String addressId, String consignee,
                                     String s_province, String sp, String s_city,
                                     String sc, String s_distinct, String sd,
                                     String address, String mobile) {
        // The ten arguments pass to saveAddressFull in order. Loading, status handling and error
        // handling match saveAddress, including closing the view on status 1.
        mModel.saveAddressFull(addressId, consignee, s_province, sp, s_city, sc,
                s_distinct, sd, address, mobile)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSaveLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleSaveResult((UniversalBean) o);
                    }

                    public void handleSaveResult(UniversalBean data) {
                        mRootView.hideLoading();
                        if (data.getStatus() == 1) {
                            mRootView.showMessage("保存成功");
                            mRootView.killMyself();
                        }
                        ToastUtils.showToast(appManager.d(), data.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        ToastUtils.showToast(appManager.d(), "网络连接失败");
                    }
                });
        
    }


    private void showSaveLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Asks the model for regions with the id "0" and passes a non-empty list straight to
     * showProvinces. A null or empty list and any error are dropped without telling the view or
     * errorHandler.
     */
    public void loadProvinces() {
        mModel.loadProvinces("0")
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleProvinces((List) o);
                    }

                    public void handleProvinces(List<ProvinceBean> data) {
                        if (data == null || data.size() == 0) {
                            return;
                        } else {
                            mRootView.showProvinces(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }


    /**
     * Same model request as loadProvinces, but for the given id, and the results go to the
     * caller's callback instead of the view. For an empty list or an error nothing is delivered,
     * so the callback may never run.
     */
    public void loadCities(String id, final chihane.jdaddressselector.c.a_2 callback) {
        mModel.loadProvinces(id)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleCities((List) o);
                    }

                    public void handleCities(List<ProvinceBean> data) {
                        if (data == null || data.size() == 0) {
                            return;
                        } else {
                            ArrayList<chihane.jdaddressselector.d> citiesData = new ArrayList<>();

                            // Each bean is captured as final, so every wrapper reads its own
                            // entry. Its a() returns the local name, b() the region id as an int,
                            // and c() the wrapper itself.
                            for (final ProvinceBean bean : data) {
                                citiesData.add(new chihane.jdaddressselector.d() {
                                    @Override
                                    public String a() {
                                        return bean.getLocal_name();
                                    }

                                    @Override
                                    public int b() {
                                        // The id string is parsed on each call, e.g. "12" gives
                                        // 12; a non-numeric id throws NumberFormatException at the
                                        // point b() is called.
                                        return Integer.valueOf(bean.getRegion_id());
                                    }

                                    @Override
                                    public Object c() {
                                        return this;
                                    }
                                });
                            }

                            // The callback's a method receives the whole list once, after every
                            // bean has been wrapped.
                            callback.a(citiesData);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * Same request, wrapping and handling as loadCities, only with different local names. Empty
     * lists and errors are dropped, and the callback is left uncalled.
     */
    public void loadDistricts(String id, final chihane.jdaddressselector.c.a_2 callback) {
        mModel.loadProvinces(id)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleDistricts((List) o);
                    }

                    public void handleDistricts(List<ProvinceBean> data) {
                        if (data == null || data.size() == 0) {
                            return;
                        } else {
                            ArrayList<chihane.jdaddressselector.d> districtData = new ArrayList<>();

                            for (final ProvinceBean bean : data) {
                                districtData.add(new chihane.jdaddressselector.d() {
                                    @Override
                                    public String a() {
                                        return bean.getLocal_name();
                                    }

                                    @Override
                                    public int b() {
                                        return Integer.valueOf(bean.getRegion_id());
                                    }

                                    @Override
                                    public Object c() {
                                        return this;
                                    }
                                });
                            }

                            callback.a(districtData);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /*提交确定订单再次创建订单*/

    public void createOrder(String addressId, String shippingId,
                            String payId, String bonus, String needInvoice) {


        // The model's saveAddress request takes the address, shipping, payment, bonus and invoice
        // arguments. doFinally sits after the lifecycle compose, so loading is hidden on
        // completion, error or disposal alike.
        mModel.saveAddress(addressId, shippingId, payId, bonus, needInvoice)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showOrderLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoading())
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleOrderResult((UniversalBean) o);
                    }

                    public void handleOrderResult(UniversalBean data) {
                        // Only a non-null bean with status 1 continues. The order number is
                        // written to the "orderid" file, then the order number and order id are
                        // saved through RxSPTool under "ordersn" and "share_order_id", and only
                        // after that are PayOrderActivity started and this view closed. Other
                        // statuses end with nothing shown beyond hiding loading.
                        if (data != null && data.getStatus() == 1) {

                            FileUtils.writeStringToFile(appManager.d(), data.getOrder_sn(), "orderid");

                            com.vondear.rxtool.RxSPTool.putString(
                                    application, "ordersn", data.getOrder_sn());
                            com.vondear.rxtool.RxSPTool.putString(
                                    application, "share_order_id", data.getOrder_id());

                            ArmsUtils.startActivity(PayOrderActivity.class);
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only a toast is shown here; loading is hidden by doFinally, not by this
                        // handler.
                        ToastUtils.showToast(appManager.d(), "网络连接失败");
                    }
                });
    }

    private void showOrderLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Called only from doFinally in createOrder, so it runs once per subscription whatever the
     * outcome.
     */
    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void submitOrder(String addressId, String address) {
        // Loading here uses the static LoadingDialog rather than the view's loading state.
        // doAfterTerminate cancels it once the stream completes or fails.
        mModel.submitOrder(addressId, address)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> {
                    LoadingDialog.cancelLoadingDialog();
                })
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleSubmitOrder((SubmitOrderBean) o);
                    }

                    public void handleSubmitOrder(SubmitOrderBean data) {
                        // Only a reply with a non-null goods list reaches the view; otherwise
                        // nothing is shown, though the dialog is still cancelled.
                        if (data.getGoods_list() != null) {
                            mRootView.showSubmitOrder(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The failure only posts a message; the dialog is closed by
                        // doAfterTerminate, not here.
                        mRootView.showMessage("提交失败");
                    }
                });
    }

    /**
     * Runs on the main thread through doOnSubscribe and opens the dialog with appManager.d(), 0
     * and a loading label.
     */
    private void showLoadingDialog(Disposable disposable) throws Exception {
        LoadingDialog.showLoadingDialog(appManager.d(), 0, "加载中....");
    }
}
