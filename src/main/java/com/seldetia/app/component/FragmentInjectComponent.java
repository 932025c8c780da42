package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.seldetia.app.di.WBForwardModule;
import com.seldetia.app.mvp.contract.CacheContract;
import com.seldetia.app.mvp.ui.fragment.WBForwardFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 是用来将 {@link WBForwardModule} 提供的类注入 {@link WBForwardFragment} 中
 * <p>
 * @Component.dependencies : 底层模块接口 (当此 {@link FragmentInjectComponent} 中的方法需要某个被
 * {@link dagger.Provides} 或 {@link dagger.Binds} 标记的方法时,会在您指定的 {@link AppComponent} 中自动寻找
 * 如果找不到就会报错
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = WBForwardModule.class)
public interface FragmentInjectComponent {
    void inject(WBForwardFragment fragment);


    @Component.Builder
    interface Builder {

        /**
         * Binds the view as-is. It must be non-null, and build() fails unless both this and
         * setAppComponent were called.
         */
        @BindsInstance
        Builder setModule(CacheContract.View2 view);

        Builder setAppComponent(AppComponent appComponent);

        FragmentInjectComponent build();
    }

}
