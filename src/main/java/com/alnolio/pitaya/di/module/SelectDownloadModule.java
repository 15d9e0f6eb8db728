/*
 * Dagger module for SelectDownload: it returns the View passed to its constructor and exposes the
 * injected SelectDownloadModel as SelectDownloadContract.Model, both ActivityScope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.SelectDownloadContract;
import com.alnolio.pitaya.mvp.model.SelectDownloadModel;

import dagger.Module;
import dagger.Provides;

/**
 * ================================================
 * Dagger 标准写法
 * <p/>
 * ================================================
 */
@Module
public class SelectDownloadModule {
    /**
     * Held for the module's lifetime and returned as is, so a null passed in fails only when the
     * View factory checks it.
     */
    private SelectDownloadContract.View view;

    /**
     * 构建SelectDownloadModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SelectDownloadModule(SelectDownloadContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SelectDownloadContract.View provideSelectDownloadView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SelectDownloadContract.Model provideSelectDownloadModel(SelectDownloadModel model) {
        return model;
    }
}
