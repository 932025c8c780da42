package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.di.PinDanListModule;
import com.seldetia.app.mvp.contract.CommenGoodsContract;
import com.seldetia.app.mvp.ui.activity.pindan.PinDanListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 是用来将 {@link PinDanListModule} 提供的类注入 {@link PinDanListActivity} 中
 * <p>
 * @Component.dependencies : 底层模块接口 (当此 {@link PinDanListComponent} 中的方法需要某个被
 * {@link dagger.Provides} 或 {@link dagger.Binds} 标记的方法时,会在您指定的 {@link AppComponent} 中自动寻找
 * 如果找不到就会报错
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PinDanListModule.class)
public interface PinDanListComponent {
    void inject(PinDanListActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given view as-is. Null is rejected, and build() fails unless both this and
         * setAppComponent were called.
         */
        @BindsInstance
        Builder setModule(CommenGoodsContract.View2 view);

        Builder setAppComponent(AppComponent appComponent);

        PinDanListComponent build();
    }

}
