/*
 * Dagger module that keeps the achievement View passed to its constructor. It binds the contract's
 * View and Model types, both under FragmentScope.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.MyAchievementContract;
import com.alnolio.pitaya.unicorn.mvp.model.MyAchievementModel;

import dagger.Provides;

@dagger.Module
public class MyAchievementModule {
    /**
     * Set only by the constructor and returned by provideMyAchievementView.
     */
    private MyAchievementContract.View view;

    /**
     * 构建MyAchievementModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MyAchievementModule(MyAchievementContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MyAchievementContract.View provideMyAchievementView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    MyAchievementContract.Model provideMyAchievementModel(MyAchievementModel model) {
        return model;
    }
}
