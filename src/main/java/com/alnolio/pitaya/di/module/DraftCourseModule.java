/*
 * Dagger module for a fragment scope that returns the View passed to its constructor and exposes
 * DraftCourseModel as the DraftCourseContract.Model.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.mvp.contract.DraftCourseContract;
import com.alnolio.pitaya.mvp.model.DraftCourseModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DraftCourseModule {
    /**
     * Set once in the constructor and returned unchanged by provideDraftCourseView, so the
     * component gets this exact instance.
     */
    private DraftCourseContract.View view;

    /**
     * 构建DraftCourseModule时，将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DraftCourseModule(DraftCourseContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    DraftCourseContract.View provideDraftCourseView() {
        return this.view;
    }


    /**
     * Binds the contract interface to the concrete model, so the graph must be able to supply a
     * DraftCourseModel for this to resolve.
     */
    @FragmentScope
    @Provides
    DraftCourseContract.Model provideDraftCourseModel(DraftCourseModel model) {
        return model;
    }
}
