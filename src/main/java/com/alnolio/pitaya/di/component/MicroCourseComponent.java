/*
 * Declares an activity-scoped Dagger component that injects MicroCourseActivity using
 * MicroCourseModule and the bindings of AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.MicroCourseModule;
import com.alnolio.pitaya.mvp.ui.activity.MicroCourseActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MicroCourseModule.class, dependencies = AppComponent.class)
public interface MicroCourseComponent {
    void inject(MicroCourseActivity activity);
}
