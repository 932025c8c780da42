/*
 * Dagger module that is built around one ImageUploadContract.View2. It returns that view as the
 * view binding and exposes an injected HelpFeedbackModel as the ImageUploadContract.Model, with
 * both bindings activity-scoped.
 */
package com.seldetia.app.di;

import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.mvp.contract.ImageUploadContract;
import com.seldetia.app.mvp.model.HelpFeedbackModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HelpFeedbackModule {
    /**
     * Given out unchanged by provideView; if it is null, HelpFeedbackModuleProvideViewFactory
     * throws on each request for the view.
     */
    private ImageUploadContract.View2 view;

    public HelpFeedbackModule(ImageUploadContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ImageUploadContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ImageUploadContract.Model provideModel(HelpFeedbackModel model) {
        return model;
    }
}
