/*
 * Activity-scoped Dagger component that injects MicroCoursePlayActivity from MicroCoursePlayModule
 * and the objects the shared AppComponent provides.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.MicroCoursePlayModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MicroCoursePlayActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MicroCoursePlayModule.class)
public interface MicroCoursePlayComponent {
    void inject(MicroCoursePlayActivity activity);
}
