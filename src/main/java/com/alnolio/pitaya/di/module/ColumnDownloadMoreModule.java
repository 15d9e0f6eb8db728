/*
 * Binds the column download more screen's View to the constructor argument and its Model contract
 * to an injected ColumnDownloadMoreModel, each under the activity scope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.ColumnDownloadMoreContract;
import com.alnolio.pitaya.mvp.model.ColumnDownloadMoreModel;

import dagger.Provides;

@dagger.Module
public class ColumnDownloadMoreModule {
    /**
     * Set once in the constructor and returned as is by every View request.
     */
    private ColumnDownloadMoreContract.View view;

    /**
     * 构建ColumnDownloadMoreModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ColumnDownloadMoreModule(ColumnDownloadMoreContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ColumnDownloadMoreContract.View provideColumnDownloadMoreView() {
        return view;
    }


    @ActivityScope
    @Provides
    ColumnDownloadMoreContract.Model provideColumnDownloadMoreModel(ColumnDownloadMoreModel model) {
        return model;
    }
}
