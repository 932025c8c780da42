/*
 * Dagger binding for the theme list that supplies a ThemeListModel wherever a
 * HomeThemeContract.Model is requested.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.HomeThemeContract;
import com.seldetia.app.mvp.model.ThemeListModel;

import dagger.Binds;
import dagger.Module;

/**
 * 主题列表模块
 */
@Module
public abstract class ThemeListModule {
    @Binds
    abstract HomeThemeContract.Model bindModel(ThemeListModel themeListModel);
}
