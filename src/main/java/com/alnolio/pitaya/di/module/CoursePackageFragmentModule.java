/*
 * Binds the course package fragment's View and Model for Dagger: provideCoursePackageFragmentView
 * returns the view given to the constructor, and provideCoursePackageFragmentModel returns the
 * injected CoursePackageFragmentModel as the contract's Model.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.CoursePackageFragmentContract;
import com.alnolio.pitaya.mvp.model.CoursePackageFragmentModel;

import dagger.Provides;

@dagger.Module
public class CoursePackageFragmentModule {

    private CoursePackageFragmentContract.View view;

    public CoursePackageFragmentModule(CoursePackageFragmentContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    CoursePackageFragmentContract.View provideCoursePackageFragmentView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    CoursePackageFragmentContract.Model provideCoursePackageFragmentModel(CoursePackageFragmentModel model){
        return model;
    }
}
