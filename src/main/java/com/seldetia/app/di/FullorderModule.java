/*
 * Dagger module that is built around one ScanContract.View2. It returns that view as the view
 * binding and passes an injected FullorderModel through as the ScanContract.Model, with both
 * bindings activity-scoped.
 */
package com.seldetia.app.di;

import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.mvp.contract.ScanContract;
import com.seldetia.app.mvp.model.FullorderModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FullorderModule {
    /**
     * Returned as-is by provideView; a null here makes FullorderModuleProvideViewFactory throw
     * when the view is requested.
     */
    private ScanContract.View2 view;

    public FullorderModule(ScanContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ScanContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ScanContract.Model provideModel(FullorderModel model) {
        return model;
    }
}
