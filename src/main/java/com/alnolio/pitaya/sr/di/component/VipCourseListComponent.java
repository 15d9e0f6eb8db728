/*
 * Dagger activity-scoped component that injects VipCourseListActivity from VipCourseListModule and
 * the bindings exposed by the AppComponent dependency.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.di.module.VipCourseListModule;
import com.alnolio.pitaya.sr.mvp.ui.activity.VipCourseListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = VipCourseListModule.class, dependencies = AppComponent.class)
public interface VipCourseListComponent {
    void inject(VipCourseListActivity activity);
}
