/*
 * Dagger binding for the topic selection page that supplies a SelectorTopicModel wherever a
 * TopicContract.Model is requested.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.TopicContract;
import com.seldetia.app.mvp.model.SelectorTopicModel;

import dagger.Binds;
import dagger.Module;

/**
 * 选择话题页面
 */
@Module
public abstract class SelectorTopicModule {
    @Binds
    abstract TopicContract.Model bindModel(SelectorTopicModel selectorTopicModel);
}
