/*
 * Binds the course package View and Model for Dagger: the View is the one passed to the
 * constructor, and the Model is the injected CoursePackageModel seen through the contract
 * interface.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.CoursePackageContract;
import com.alnolio.pitaya.mvp.model.CoursePackageModel;

import dagger.Provides;

@dagger.Module
public class CoursePackageModule {
    private CoursePackageContract.View view;

    public CoursePackageModule(CoursePackageContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    CoursePackageContract.View provideCoursePackageView(){
        return this.view;
    }

    /**
     * Returns its argument unchanged; only the declared type differs.
     */
    @ActivityScope
    @Provides
    CoursePackageContract.Model provideCoursePackageModel(CoursePackageModel model){
        return model;
    }
}
