/*
 * Supplies the CourseMarketing MVP pieces to a fragment-scoped graph: the view given to the
 * constructor, and a model interface backed by an injected CourseMarketingModel.
 */
package com.alnolio.pitaya.sr.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.sr.mvp.contract.CourseMarketingContract;
import com.alnolio.pitaya.sr.mvp.model.CourseMarketingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseMarketingModule {
    private CourseMarketingContract.View view;

    /**
     * 构建CourseMarketingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CourseMarketingModule(CourseMarketingContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    CourseMarketingContract.View provideCourseMarketingView() {
        return this.view;
    }

    /**
     * Exposes the injected CourseMarketingModel as the contract type; the fragment scope keeps one
     * per component instance.
     */
    @FragmentScope
    @Provides
    CourseMarketingContract.Model provideCourseMarketingModel(CourseMarketingModel model) {
        return model;
    }
}
