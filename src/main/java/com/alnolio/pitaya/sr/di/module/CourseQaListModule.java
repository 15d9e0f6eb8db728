/*
 * Supplies the CourseQaList MVP pieces to an activity-scoped graph; provideExcitingView returns
 * the CourseQaListContract.View passed to the constructor, and the model comes from an injected
 * CourseQaListModel.
 */
package com.alnolio.pitaya.sr.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.mvp.contract.CourseQaListContract;
import com.alnolio.pitaya.sr.mvp.model.CourseQaListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseQaListModule {
    private CourseQaListContract.View view;

    /**
     * 构建CourseQaListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CourseQaListModule(CourseQaListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CourseQaListContract.View provideExcitingView() {
        return this.view;
    }

    /**
     * Exposes the injected CourseQaListModel as the contract type, once per activity-scoped
     * component.
     */
    @ActivityScope
    @Provides
    CourseQaListContract.Model provideCourseQaListModel(CourseQaListModel model) {
        return model;
    }
}
