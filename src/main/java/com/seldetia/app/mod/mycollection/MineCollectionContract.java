/*
 * Pairs the view and model interfaces that the presenter relies on. The view receives either a
 * first page or a further page of collection items. The model fetches a page by number and deletes
 * a collection by id, each as an Observable.
 */
package com.seldetia.app.mod.mycollection;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.MineCollectionBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Description: 我的收藏的View层与Model层接口
 */
public interface MineCollectionContract {
    interface View2 extends IView {
        void showCollections(List<MineCollectionBean> collectionBeans);
        void showMoreCollections(List<MineCollectionBean> collectionBeans);
    }

    interface Model extends IModel {
        /**
         * num is a page number; the presenter starts it at 1.
         */
        Observable<List<MineCollectionBean>> getCollections(int num);
        Observable<UniversalBean> deleteCollection(String id);
    }
}
