/*
 * Activity-scoped Dagger component that injects CourseQaListActivity using CourseQaListModule and
 * AppComponent's bindings; scoped objects are made once per built component.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.di.module.CourseQaListModule;
import com.alnolio.pitaya.sr.mvp.ui.activity.CourseQaListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CourseQaListModule.class, dependencies = AppComponent.class)
public interface CourseQaListComponent {
    void inject(CourseQaListActivity activity);
}
