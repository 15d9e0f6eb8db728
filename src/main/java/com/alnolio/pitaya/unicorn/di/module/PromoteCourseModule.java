/*
 * Binds the promote-course screen's View and Model in a fragment scope. The View is the instance
 * passed to the constructor, and the Model is the injected PromoteCourseModel exposed as its
 * contract type.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.PromoteCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.PromoteCourseModel;

import dagger.Provides;

@dagger.Module
public class PromoteCourseModule {

    private PromoteCourseContract.View view;

    public PromoteCourseModule(PromoteCourseContract.View view){
        this.view = view;
    }

    @FragmentScope
    @Provides
    PromoteCourseContract.View providePromoteCourseView(){
        return this.view;
    }

    @FragmentScope
    @Provides
    PromoteCourseContract.Model providePublicCourseModel(PromoteCourseModel model){
        return model;
    }
}
