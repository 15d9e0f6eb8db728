/*
 * Gives an activity-scoped component the micro course view and model. The view is the instance
 * passed to the constructor. The model is the MicroCourseModel that Dagger builds and hands to
 * provideMicroCourseModel.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.MicroCourseContract;
import com.alnolio.pitaya.mvp.model.MicroCourseModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MicroCourseModule {
    private MicroCourseContract.View view;

    /**
     * 构建MicroCourseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MicroCourseModule(MicroCourseContract.View view) {
        this.view = view;
    }

    /**
     * Returns the constructor's view; no check is made here for null.
     */
    @ActivityScope
    @Provides
    MicroCourseContract.View provideMicroCourseView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MicroCourseContract.Model provideMicroCourseModel(MicroCourseModel model) {
        return model;
    }
}
