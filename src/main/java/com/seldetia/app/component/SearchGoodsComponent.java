package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.di.SearchGoodsModule;
import com.seldetia.app.mvp.ui.activity.SearchGoodsActivity;

import dagger.Component;

/**
 * ================================================
 * 是用来将 {@link SearchGoodsModule} 提供的类注入 {@link SearchGoodsActivity} 中
 * <p>
 * @Component.dependencies : 底层模块接口 (当此 {@link SearchGoodsComponent} 中的方法需要某个被
 * {@link dagger.Provides} 或 {@link dagger.Binds} 标记的方法时,会在您指定的 {@link AppComponent} 中自动寻找
 * 如果找不到就会报错
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchGoodsModule.class)
public interface SearchGoodsComponent {
    /**
     * No builder is declared, so this graph holds only what SearchGoodsModule provides and what
     * AppComponent exposes. No view is bound from outside here.
     */
    void inject(SearchGoodsActivity activity);
}
