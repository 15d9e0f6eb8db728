/*
 * Holds the View passed in at construction and binds it in fragment scope, with the injected
 * LiveSignupModel standing in for the contract Model, so the presenter of one component instance
 * shares a single View and Model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.LiveSignupContract;
import com.alnolio.pitaya.unicorn.mvp.model.LiveSignupModel;

import dagger.Provides;

@dagger.Module
//构建LiveSignup类实例,既一个提供LiveSignup的工厂类
public class LiveSignupModule {
    private LiveSignupContract.View view;

    /**
     * 构建LiveSignupModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LiveSignupModule(LiveSignupContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    LiveSignupContract.View provideLiveSignupView() {
        return view;
    }



    @FragmentScope
    @Provides
    LiveSignupContract.Model provideLiveSignupModel(LiveSignupModel model){
        return model;
    }
}
