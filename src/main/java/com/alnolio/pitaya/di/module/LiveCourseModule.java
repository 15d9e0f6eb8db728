/*
 * Binds the live course screen's view and model contracts in an activity-scoped component. The
 * view is whatever was passed to the constructor. The model is an injected LiveCourseModel
 * returned as its contract.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.LiveCourseContract;
import com.alnolio.pitaya.mvp.model.LiveCourseModel;

import dagger.Provides;

/**
 * <pre>
 *     desc  : 直播课
 * </pre>
 */
@dagger.Module
public class LiveCourseModule {
    /**
     * Held for the module's lifetime and returned as is by provideLiveCourseView.
     */
    private LiveCourseContract.View view;

    /**
     * 构建LiveCourseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LiveCourseModule(LiveCourseContract.View view) {
        this.view = view;
    }

    /**
     * Scoped: one component returns this same view on every request.
     */
    @ActivityScope
    @Provides
    LiveCourseContract.View provideLiveCourseView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    LiveCourseContract.Model provideLiveCourseModel(LiveCourseModel model) {
        return model;
    }
}
