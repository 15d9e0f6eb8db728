/*
 * Activity-scoped Dagger component that injects AllCourseListActivity. It uses CourseListModule
 * and the bindings exposed by AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.CourseListModule;
import com.alnolio.pitaya.mvp.ui.activity.AllCourseListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CourseListModule.class, dependencies = AppComponent.class)
public interface CourseListComponent {

    /** Activity注入 */
    void inject(AllCourseListActivity activity);
}
