/*
 * Declares an activity-scoped Dagger component that injects MineCourseActivity using
 * MineCourseModule and the bindings of AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.MineCourseModule;
import com.alnolio.pitaya.mvp.ui.activity.MineCourseActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MineCourseModule.class, dependencies = AppComponent.class)
public interface MineCourseComponent {
    void inject(MineCourseActivity activity);
}
