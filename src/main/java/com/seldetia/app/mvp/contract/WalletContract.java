/*
 * Declares a wallet load that takes no arguments and emits a WalletBean for the single view
 * callback.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.WalletBean;

import io.reactivex.Observable;

public interface WalletContract {

    interface View2 extends IView {
        void showWallet(WalletBean wallet);

    }

    interface Model extends IModel {
        Observable<WalletBean> loadWallet();
    }
}
