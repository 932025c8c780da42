package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.di.SelectorAddressModule;
import com.seldetia.app.mvp.contract.NoticeContract;
import com.seldetia.app.mvp.ui.activity.SelectorAddressActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 是用来将 {@link SelectorAddressModule} 提供的类注入 {@link SelectorAddressActivity} 中
 * <p>
 * @Component.dependencies : 底层模块接口 (当此 {@link SelectorAddressComponent} 中的方法需要某个被
 * {@link dagger.Provides} 或 {@link dagger.Binds} 标记的方法时,会在您指定的 {@link AppComponent} 中自动寻找
 * 如果找不到就会报错
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {SelectorAddressModule.class})
public interface SelectorAddressComponent {
    // Fills the activity's members from this graph. Objects scoped with @ActivityScope are shared
    // only within one component instance.
    void inject(SelectorAddressActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given view unchanged. Null is rejected, and build() fails unless both this and
         * setAppComponent were called beforehand.
         */
        @BindsInstance
        Builder setModule(NoticeContract.View2 view);

        Builder setAppComponent(AppComponent appComponent);

        SelectorAddressComponent build();
    }

}
