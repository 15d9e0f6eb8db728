/*
 * Dagger module for the personal-center screen. It hands out the View it was constructed with and
 * exposes a concrete PersonalCenterModel as the contract's Model, both in activity scope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.PersonalCenterContract;
import com.alnolio.pitaya.mvp.model.PersonalCenterModel;

import dagger.Provides;

/**
 * @description 个人中心
 */
@dagger.Module
public class PersonalCenterModule {
    /**
     * Held for the module's whole life and returned unchanged by every View request. Nothing here
     * checks it for null.
     */
    private PersonalCenterContract.View view;

    /**
     * 构建PersonalCenterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PersonalCenterModule(PersonalCenterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PersonalCenterContract.View providePersonalCenterView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PersonalCenterContract.Model providePersonalCenterModel(PersonalCenterModel model) {
        return model;
    }

}
