/*
 * Supplies the ImageUploadContract.View2 held by a HelpFeedbackModule and reads it from the module
 * on each call. get delegates to provide, which goes through the static provideView and then
 * checkedProvideView, and the last step rejects a null view.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.ImageUploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpFeedbackModuleProvideViewFactory implements Factory<ImageUploadContract.View2> {
    private final HelpFeedbackModule module;

    @Override
    public ImageUploadContract.View2 get() {
        return provide();
    }

    public HelpFeedbackModuleProvideViewFactory(HelpFeedbackModule helpFeedbackModule) {
        this.module = helpFeedbackModule;
    }

    public ImageUploadContract.View2 provide() {
        return provideView(this.module);
    }

    public static ImageUploadContract.View2 provideView(HelpFeedbackModule instance) {
        return checkedProvideView(instance);
    }

    public static HelpFeedbackModuleProvideViewFactory create(HelpFeedbackModule helpFeedbackModule) {
        return new HelpFeedbackModuleProvideViewFactory(helpFeedbackModule);
    }

    /**
     * If the module was built with a null view, every call here throws NullPointerException with
     * the message below.
     */
    public static ImageUploadContract.View2 checkedProvideView(HelpFeedbackModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
