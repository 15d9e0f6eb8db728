/*
 * Supplies the recommended-teacher screen's view and model to Dagger, both under activity scope.
 * The view is the instance handed to the constructor. The model is the RecommendedTeacherModel
 * that Dagger builds, exposed only through its contract interface.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.RecommendedTeacherContract;
import com.alnolio.pitaya.mvp.model.RecommendedTeacherModel;

import dagger.Provides;

@dagger.Module
public class RecommendedTeacherModule {
    private RecommendedTeacherContract.View view;

    public RecommendedTeacherModule(RecommendedTeacherContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecommendedTeacherContract.View provideRecommendedTeacherView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RecommendedTeacherContract.Model provideRecommendedTeacherModel(RecommendedTeacherModel model) {
        return model;
    }
}
