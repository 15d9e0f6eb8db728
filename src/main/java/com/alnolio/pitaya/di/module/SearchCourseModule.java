/*
 * Supplies the course-search screen's view and model to Dagger, both under activity scope. The
 * view is the one given to the constructor. The model is the Dagger-built SearchCourseModel,
 * returned as its contract interface.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.SearchCourseContract;
import com.alnolio.pitaya.mvp.model.SearchCourseModel;

import dagger.Provides;

@dagger.Module
public class SearchCourseModule {
    private SearchCourseContract.View view;

    public SearchCourseModule(SearchCourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchCourseContract.View provideSearchCourseView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SearchCourseContract.Model provideSearchCourseModel(SearchCourseModel model) {
        return model;
    }
}
