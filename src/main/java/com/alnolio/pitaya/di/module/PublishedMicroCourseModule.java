/*
 * Dagger module for the published micro-course screen. It supplies the View it was given and a
 * PublishedMicroCourseModel as the contract's Model, both in fragment scope rather than activity
 * scope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.mvp.contract.PublishedMicroCourseContract;
import com.alnolio.pitaya.mvp.model.PublishedMicroCourseModel;

import dagger.Provides;

@dagger.Module
public class PublishedMicroCourseModule {
    private PublishedMicroCourseContract.View view;

    /**
     * 构建PublishedMicroCourseModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PublishedMicroCourseModule(PublishedMicroCourseContract.View view) {
        this.view = view;
    }

    /**
     * Fragment scope ties this binding to a fragment-scoped component, so it cannot be installed
     * in an activity-scoped one.
     */
    @FragmentScope
    @Provides
    PublishedMicroCourseContract.View providePublishedMicroCourseView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    PublishedMicroCourseContract.Model providePublishedMicroCourseModel(PublishedMicroCourseModel model) {
        return model;
    }
}
