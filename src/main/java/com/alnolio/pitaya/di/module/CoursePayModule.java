/*
 * Binds the CoursePay View and Model for Dagger, returning the View given to the constructor and
 * the injected CoursePayModel typed as the contract's Model.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.CoursePayContract;
import com.alnolio.pitaya.mvp.model.CoursePayModel;

import dagger.Provides;

@dagger.Module
public class CoursePayModule {

    /**
     * Set once in the constructor and returned unchanged by provideCoursePayView.
     */
    private CoursePayContract.View view;

    public CoursePayModule(CoursePayContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    CoursePayContract.View provideCoursePayView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    CoursePayContract.Model provideCoursePayModel(CoursePayModel model){
        return model;
    }
}
