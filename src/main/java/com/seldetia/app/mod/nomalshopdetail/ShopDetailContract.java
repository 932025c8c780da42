/*
 * Declares the two sides of the shop-detail screen: the view receives the goods detail along with
 * a JSON string, picture lists, and the StateBean results of adding to the cart and creating an
 * order. The model exposes RxJava observables for spec state, the user's cart as a raw response
 * body, and adding goods to the cart.
 */
package com.seldetia.app.mod.nomalshopdetail;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.GoodsBean;
import com.seldetia.app.mvp.model.entity.StateBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface ShopDetailContract {

    interface View2 extends IView {

        void showGoodsDetail(GoodsBean goods, String json);

        void showPictures(List<GoodsBean.PicBean> data);

        void showAddCartResult(StateBean data);

        void showCreateOrderResult(StateBean data);
    }

    interface Model extends IModel {

        Observable<StateBean> loadSpecState(String goodsId, String colorSpecValue);

        Observable<ResponseBody> loadCart(String uid);

        Observable<StateBean> addGoodsToCart(String uid, String goodsId, String buyNumber,
                                             String totalKey, String totalValue, String data);
    }
}
