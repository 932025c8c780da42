package com.jess.arms.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for MVPArms' BasePresenter: only the members this app calls. Requests added through
 * addDispose are disposed in onDestroy.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    private CompositeDisposable mCompositeDisposable;
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        // A null model or view is kept here, whereas MVPArms checks both with
        // Preconditions.checkNotNull and throws.
        this.mModel = model;
        this.mRootView = rootView;
    }

    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
        this.mCompositeDisposable = null;
    }
}
