/*
 * Keeps the View passed in at construction and binds it in activity scope, with the injected
 * ExperienceDetailModel bound as the contract Model, so the presenter receives both; the View
 * provider only returns the stored field.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.ExperienceDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.ExperienceDetailModel;

import dagger.Provides;

@dagger.Module
//构建ExperienceDetail类实例,既一个提供ExperienceDetail的工厂类
public class ExperienceDetailModule {
    private ExperienceDetailContract.View view;

    /**
     * 构建ExperienceDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ExperienceDetailModule(ExperienceDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExperienceDetailContract.View provideExperienceDetailView() {
        return view;
    }


    @ActivityScope
    @Provides
    ExperienceDetailContract.Model provideExperienceDetailModel(ExperienceDetailModel model) {
        return model;
    }
}
