/*
 * Supplies ImageUploadContract.Model by taking a HelpFeedbackModel from the stored provider and
 * passing it through HelpFeedbackModule.provideModel. A call runs get, then provide, then the
 * static provideModel, then checkedProvideModel, and the last step rejects a null result. The
 * module and provider are fixed at construction and shared by every call.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.ImageUploadContract;
import com.seldetia.app.mvp.model.HelpFeedbackModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpFeedbackModuleProvideModelFactory implements Factory<ImageUploadContract.Model> {
    private final HelpFeedbackModule module;
    private final Provider<HelpFeedbackModel> modelProvider;

    @Override
    public ImageUploadContract.Model get() {
        return provide();
    }

    public HelpFeedbackModuleProvideModelFactory(HelpFeedbackModule helpFeedbackModule, Provider<HelpFeedbackModel> provider) {
        this.module = helpFeedbackModule;
        this.modelProvider = provider;
    }

    public ImageUploadContract.Model provide() {
        return provideModel(this.module, this.modelProvider);
    }

    /**
     * provider.get() runs on every request, so whether the same model comes back each time depends
     * on the provider.
     */
    public static ImageUploadContract.Model provideModel(HelpFeedbackModule instance, Provider<HelpFeedbackModel> provider) {
        return checkedProvideModel(instance, provider.get());
    }

    /**
     * Static creation path that gives the same result as calling the constructor.
     */
    public static HelpFeedbackModuleProvideModelFactory create(HelpFeedbackModule helpFeedbackModule, Provider<HelpFeedbackModel> provider) {
        return new HelpFeedbackModuleProvideModelFactory(helpFeedbackModule, provider);
    }

    /**
     * Throws NullPointerException with the message below if the module returns null, for example
     * when it is passed a null model.
     */
    public static ImageUploadContract.Model checkedProvideModel(HelpFeedbackModule instance, HelpFeedbackModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
