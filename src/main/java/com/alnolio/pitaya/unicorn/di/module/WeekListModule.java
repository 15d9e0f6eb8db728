/*
 * Binds the week-list screen's contract types for Dagger under @ActivityScope: the View comes from
 * the constructor argument, and the Model is the injected WeekListModel returned as is.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.WeekListContract;
import com.alnolio.pitaya.unicorn.mvp.model.WeekListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WeekListModule {
    /**
     * Never reassigned after the constructor, so every provideWeekListView call returns the same
     * object.
     */
    private WeekListContract.View view;

    /**
     * 构建WeekListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WeekListModule(WeekListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WeekListContract.View provideWeekListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    WeekListContract.Model provideWeekListModel(WeekListModel model) {
        return model;
    }
}
