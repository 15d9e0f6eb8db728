/*
 * Binds the source list screen's View and Model for injection at activity scope, so one component
 * shares a single instance of each.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.SourceListContract;
import com.alnolio.pitaya.unicorn.mvp.model.SourceListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SourceListModule {
    private SourceListContract.View view;

    /**
     * 构建SourceListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SourceListModule(SourceListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SourceListContract.View provideSourceListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SourceListContract.Model provideSourceListModel(SourceListModel model) {
        return model;
    }
}
