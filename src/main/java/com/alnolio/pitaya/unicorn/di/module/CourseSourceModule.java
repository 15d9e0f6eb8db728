/*
 * Exposes the CourseSource view given at construction and CourseSourceModel as the contract's View
 * and Model for a fragment-scoped component, which reuses one of each.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.CourseSourceContract;
import com.alnolio.pitaya.unicorn.mvp.model.CourseSourceModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseSourceModule {

    private CourseSourceContract.View  view;

    /**
     * 构建CourseSourceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param  view
     */
    public CourseSourceModule(CourseSourceContract.View  view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    CourseSourceContract.View provideCourseSourceView() {
        return this.view;
    }

    /**
     * Passes the injected model back typed as the contract, so presenters see only the interface.
     */
    @FragmentScope
    @Provides
    CourseSourceContract.Model provideCourseSourceModel(CourseSourceModel model) {
        return model;
    }
}
