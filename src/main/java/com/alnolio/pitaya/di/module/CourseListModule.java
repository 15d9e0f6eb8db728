/*
 * Binds the course list View and Model for Dagger, handing out the View given to the constructor
 * and the injected CourseListModel typed as the contract's Model.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.CourseListContract;
import com.alnolio.pitaya.mvp.model.CourseListModel;

import dagger.Provides;

@dagger.Module
public class CourseListModule {
    /**
     * Held for the module's lifetime and returned unchanged by provideCourseListView.
     */
    private CourseListContract.View view;


    public CourseListModule(CourseListContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    CourseListContract.View provideCourseListView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    CourseListContract.Model provideCourseListModel(CourseListModel model){
        return model;
    }
}
