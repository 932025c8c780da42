package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.di.SelectorTopicModule;
import com.seldetia.app.mvp.contract.TopicContract;
import com.seldetia.app.mvp.ui.activity.SelectorTopicActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 是用来将 {@link SelectorTopicModule} 提供的类注入 {@link SelectorTopicActivity} 中
 * <p>
 * @Component.dependencies : 底层模块接口 (当此 {@link SelectorTopicComponent} 中的方法需要某个被
 * {@link dagger.Provides} 或 {@link dagger.Binds} 标记的方法时,会在您指定的 {@link AppComponent} 中自动寻找
 * 如果找不到就会报错
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SelectorTopicModule.class)
public interface SelectorTopicComponent {
    /**
     * Fills the activity's members from this graph. Scoped objects live as long as this component
     * instance, not longer.
     */
    void inject(SelectorTopicActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the view as-is. It must be non-null, and build() fails if this or setAppComponent
         * was never called.
         */
        @BindsInstance
        Builder setModule(TopicContract.View2 view);

        Builder setAppComponent(AppComponent appComponent);

        SelectorTopicComponent build();
    }

}
