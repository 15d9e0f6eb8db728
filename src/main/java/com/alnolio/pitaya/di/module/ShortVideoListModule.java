/*
 * Dagger module that returns the View passed to its constructor and exposes the injected
 * ShortVideoListModel as ShortVideoListContract.Model, both ActivityScope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.ShortVideoListContract;
import com.alnolio.pitaya.mvp.model.ShortVideoListModel;

import dagger.Module;
import dagger.Provides;

/**
 * 视频列表
 */
@Module
public class ShortVideoListModule {
    /**
     * Assigned only in the constructor; a null here passes through the module and fails later in
     * the View factory's check.
     */
    private ShortVideoListContract.View view;

    /**
     * 构建ShortVideoListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ShortVideoListModule(ShortVideoListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShortVideoListContract.View provideShortVideoListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ShortVideoListContract.Model provideShortVideoListModel(ShortVideoListModel model) {
        return model;
    }
}
