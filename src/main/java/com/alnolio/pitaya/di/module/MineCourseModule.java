/*
 * Gives an activity-scoped component the mine course view and model. The view comes from the
 * constructor. The model is the MineCourseModel that Dagger creates and passes to
 * provideMineCourseModel.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.MineCourseContract;
import com.alnolio.pitaya.mvp.model.MineCourseModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MineCourseModule {
    private MineCourseContract.View view;

    /**
     * 构建MineCourseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MineCourseModule(MineCourseContract.View view) {
        this.view = view;
    }

    /**
     * Returns the constructor's view, which may be null if null was passed in.
     */
    @ActivityScope
    @Provides
    MineCourseContract.View provideMineCourseView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MineCourseContract.Model provideMineCourseModel(MineCourseModel model) {
        return model;
    }
}
