/*
 * Binds a today-live screen for injection: the constructor's view is returned as the View binding,
 * and an injected TodayLiveModel is exposed as the Model interface, both activity-scoped.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.TodayLiveContract;
import com.alnolio.pitaya.mvp.model.TodayLiveModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TodayLiveModule {
    /**
     * Fixed at construction; provideTodayLiveView returns this same reference.
     */
    private TodayLiveContract.View view;

    /**
     * 构建TodayLiveModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TodayLiveModule(TodayLiveContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TodayLiveContract.View provideTodayLiveView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TodayLiveContract.Model provideTodayLiveModel(TodayLiveModel model) {
        return model;
    }
}
