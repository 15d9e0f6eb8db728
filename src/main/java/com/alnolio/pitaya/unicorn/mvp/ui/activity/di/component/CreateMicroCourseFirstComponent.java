/*
 * Declares the activity-scoped Dagger component for CreateMicroCourseFirstActivity; it combines
 * CreateMicroCourseFirstModule and UpdateAvatorModule with bindings from AppComponent, and inject
 * fills the activity's @Inject members.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.CreateMicroCourseFirstActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.di.module.CreateMicroCourseFirstModule;

import dagger.Component;

@ActivityScope
@Component(modules = {CreateMicroCourseFirstModule.class, UpdateAvatorModule.class}, dependencies = AppComponent.class)
public interface CreateMicroCourseFirstComponent {
    void inject(CreateMicroCourseFirstActivity activity);
}
