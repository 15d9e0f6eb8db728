/*
 * Binds the public-course screen's View and Model in a fragment scope. It returns the View given
 * at construction, and it exposes the injected PublicCourseModel as PublicCourseContract.Model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.PublicCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.PublicCourseModel;

import dagger.Provides;

@dagger.Module
public class PublicCourseModule {

    private PublicCourseContract.View view;

    public PublicCourseModule(PublicCourseContract.View view){
        this.view = view;
    }

    @FragmentScope
    @Provides
    PublicCourseContract.View providePublicCourseView(){
        return this.view;
    }

    @FragmentScope
    @Provides
    PublicCourseContract.Model providePublicCourseModel(PublicCourseModel model){
        return model;
    }
}
