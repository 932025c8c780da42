/*
 * Dagger module that is built around one FullOrderListContract.View2. It returns that view as the
 * view binding and passes an injected FullorderListModel through as the
 * FullOrderListContract.Model, with both bindings fragment-scoped.
 */
package com.seldetia.app.di;

import com.jess.arms.di.scope.FragmentScope;
import com.seldetia.app.mvp.contract.FullOrderListContract;
import com.seldetia.app.mvp.model.FullorderListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FullorderListModule {
    /**
     * The only view this module gives out; if it is null, FullorderListModuleProvideViewFactory's
     * non-null check throws on every request.
     */
    private FullOrderListContract.View2 view;

    public FullorderListModule(FullOrderListContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    FullOrderListContract.View2 provideView() {
        return view;
    }

    /**
     * Fragment scope means a component of that scope reuses one model instance rather than asking
     * for a new one each time.
     */
    @FragmentScope
    @Provides
    FullOrderListContract.Model provideModel(FullorderListModel model) {
        return model;
    }
}
