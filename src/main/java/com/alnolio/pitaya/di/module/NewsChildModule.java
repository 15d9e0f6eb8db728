/*
 * Dagger module that stores the news-child view passed to its constructor. Under ActivityScope, it
 * provides that view as NewsChildContract.View and the injected NewsChildModel as
 * NewsChildContract.Model.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.NewsChildContract;
import com.alnolio.pitaya.mvp.model.NewsChildModel;

import dagger.Provides;

@dagger.Module
public class NewsChildModule {

    private NewsChildContract.View view;

    /**
     * 构建NewsChildModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewsChildModule(NewsChildContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewsChildContract.View provideNewsChildView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NewsChildContract.Model provideNewsChildModel(NewsChildModel model) {
        // Returns the received model unchanged.
        return model;
    }
}
