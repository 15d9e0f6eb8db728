/*
 * Supplies the AllKindCourse MVP pieces to an activity-scoped graph: the view handed to the
 * constructor, and a model interface backed by an AllKindCourseModel that Dagger builds.
 */
package com.alnolio.pitaya.sr.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.mvp.contract.AllKindCourseContract;
import com.alnolio.pitaya.sr.mvp.model.AllKindCourseModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AllKindCourseModule {
    private AllKindCourseContract.View view;

    /**
     * 构建AllKindCourseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AllKindCourseModule(AllKindCourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AllKindCourseContract.View provideAllKindCourseView() {
        return this.view;
    }

    /**
     * Exposes the injected AllKindCourseModel as the contract type; the scope keeps one instance
     * per component.
     */
    @ActivityScope
    @Provides
    AllKindCourseContract.Model provideAllKindCourseModel(AllKindCourseModel model) {
        return model;
    }
}
