package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.di.WalletModule;
import com.seldetia.app.mvp.contract.WalletContract;
import com.seldetia.app.mvp.ui.activity.wallet.WalletActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 是用来将 {@link WalletModule} 提供的类注入 {@link WalletActivity} 中
 * <p>
 * @Component.dependencies : 底层模块接口 (当此 {@link WalletComponent} 中的方法需要某个被
 * {@link dagger.Provides} 或 {@link dagger.Binds} 标记的方法时,会在您指定的 {@link AppComponent} 中自动寻找
 * 如果找不到就会报错
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WalletModule.class)
public interface WalletComponent {
    void inject(WalletActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given view unchanged. Null is rejected, and build() fails if this or
         * setAppComponent was never called.
         */
        @BindsInstance
        Builder setModule(WalletContract.View2 view);

        Builder setAppComponent(AppComponent appComponent);

        WalletComponent build();
    }

}
