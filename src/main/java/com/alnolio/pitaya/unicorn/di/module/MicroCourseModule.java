/*
 * Dagger module that keeps the micro course View passed to its constructor. It binds the
 * contract's View and Model types, both under FragmentScope.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.MicroCourseModel;

import dagger.Provides;

@dagger.Module
public class MicroCourseModule {
    /**
     * Set only by the constructor and returned by provideMicroCourseView.
     */
    private MicroCourseContract.View view;

    /**
     * 构建MicroCourseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MicroCourseModule(MicroCourseContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MicroCourseContract.View provideMicroCourseView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    MicroCourseContract.Model provideMicroCourseModel(MicroCourseModel model) {
        return model;
    }
}
