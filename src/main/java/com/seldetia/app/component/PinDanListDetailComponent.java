package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.di.PinDanListDetailModule;
import com.seldetia.app.mvp.contract.PinDanDetailContract;
import com.seldetia.app.mvp.ui.activity.pindan.PinDanListDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 是用来将 {@link PinDanListDetailModule} 提供的类注入 {@link PinDanListDetailActivity} 中
 * <p>
 * @Component.dependencies : 底层模块接口 (当此 {@link PinDanListDetailComponent} 中的方法需要某个被
 * {@link dagger.Provides} 或 {@link dagger.Binds} 标记的方法时,会在您指定的 {@link AppComponent} 中自动寻找
 * 如果找不到就会报错
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PinDanListDetailModule.class)
public interface PinDanListDetailComponent {
    void inject(PinDanListDetailActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view is bound unchanged. Passing null throws, and build() fails unless both this and
         * setAppComponent have been called.
         */
        @BindsInstance
        Builder setModule(PinDanDetailContract.View2 view);

        Builder setAppComponent(AppComponent appComponent);

        PinDanListDetailComponent build();
    }

}
