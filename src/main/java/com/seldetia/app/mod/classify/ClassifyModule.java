/*
 * Dagger module that binds the classify view to the instance passed in at construction and binds
 * the Model interface to the injected ClassifyModel, both at fragment scope.
 */
package com.seldetia.app.mod.classify;

import com.jess.arms.di.scope.FragmentScope;
import dagger.Module;
import dagger.Provides;

@Module
public class ClassifyModule {
    private ClassifyContract.View view;

    /**
     * 构建ClassifyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ClassifyModule(ClassifyContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ClassifyContract.View provideView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    ClassifyContract.Model provideModel(ClassifyModel model) {
        return model;
    }
}
