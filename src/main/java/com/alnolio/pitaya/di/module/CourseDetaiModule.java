/*
 * Binds the course detail View and Model for Dagger: the View is the instance given to the
 * constructor, and the Model is the injected CourseDetaiModel exposed as the contract interface.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.CourseDetaiContract;
import com.alnolio.pitaya.mvp.model.CourseDetaiModel;

import dagger.Provides;

@dagger.Module
public class CourseDetaiModule {
    private CourseDetaiContract.View view;

    public CourseDetaiModule(CourseDetaiContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    CourseDetaiContract.View provideCourseDetaiView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    CourseDetaiContract.Model provideCourseDetaiModel(CourseDetaiModel model){
        return model;
    }
}
