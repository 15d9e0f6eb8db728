/*
 * Activity-scoped Dagger component that injects CoursePackageActivity from CoursePackageModule and
 * the bindings exposed by AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.CoursePackageModule;
import com.alnolio.pitaya.mvp.ui.activity.CoursePackageActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CoursePackageModule.class, dependencies = AppComponent.class)
public interface CoursePackageComponent {

    /** Activity注入 */
    void inject(CoursePackageActivity activity);
}
