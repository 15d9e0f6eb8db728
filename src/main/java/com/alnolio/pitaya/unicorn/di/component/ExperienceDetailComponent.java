/*
 * Activity-scoped Dagger component that injects ExperienceDetailActivity from
 * ExperienceDetailModule and the objects AppComponent makes available.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.ExperienceDetailModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.ExperienceDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ExperienceDetailModule.class)
public interface ExperienceDetailComponent {
    void inject(ExperienceDetailActivity activity);
}
