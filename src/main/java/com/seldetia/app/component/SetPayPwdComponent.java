package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.di.SetPayPwdModule;
import com.seldetia.app.mvp.contract.StatusQueryContract;
import com.seldetia.app.mvp.ui.activity.SetPayPwdActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 是用来将 {@link SetPayPwdModule} 提供的类注入 {@link SetPayPwdActivity} 中
 * <p>
 * @Component.dependencies : 底层模块接口 (当此 {@link SetPayPwdComponent} 中的方法需要某个被
 * {@link dagger.Provides} 或 {@link dagger.Binds} 标记的方法时,会在您指定的 {@link AppComponent} 中自动寻找
 * 如果找不到就会报错
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SetPayPwdModule.class)
public interface SetPayPwdComponent {
    void inject(SetPayPwdActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given view unchanged. Null throws at once, and build() fails unless this and
         * setAppComponent were both called.
         */
        @BindsInstance
        Builder setModule(StatusQueryContract.View2 view);

        Builder setAppComponent(AppComponent appComponent);

        SetPayPwdComponent build();
    }

}
