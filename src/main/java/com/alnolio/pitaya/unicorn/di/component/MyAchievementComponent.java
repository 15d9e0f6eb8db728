/*
 * Fragment-scoped Dagger component that fills MyAchievementFragment's injected fields, combining
 * MyAchievementModule with the bindings exposed by AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.MyAchievementModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MyAchievementFragment;

import dagger.Component;

/**
 * 用户成绩Fragment
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = MyAchievementModule.class)
public interface MyAchievementComponent {
    void inject(MyAchievementFragment fragment);
}
