/*
 * Declares an activity-scoped Dagger component that injects LiveCourseActivity, combining
 * LiveCourseModule and WexinModule with the bindings of AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.LiveCourseModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.sr.mvp.ui.activity.LiveCourseActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {LiveCourseModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface LiveCourseComponent {
    void inject(LiveCourseActivity activity);
}
