/*
 * Binds the live course list screen's view and model contracts in an activity-scoped component.
 * The view is the constructor argument, and the model is an injected LiveListModel returned as its
 * contract.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.LiveListContract;
import com.alnolio.pitaya.mvp.model.LiveListModel;

import dagger.Provides;

/**
 * <pre>
 *     desc  : 直播课课程列表
 * </pre>
 */
@dagger.Module
public class LiveListModule {
    /**
     * Set once by the constructor; not null-checked in this class.
     */
    private LiveListContract.View view;

    /**
     * 构建LiveListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LiveListModule(LiveListContract.View view) {
        this.view = view;
    }

    /**
     * Scoped, so the component reuses this view for every request.
     */
    @ActivityScope
    @Provides
    LiveListContract.View provideLiveListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    LiveListContract.Model provideLiveListModel(LiveListModel model) {
        return model;
    }
}
