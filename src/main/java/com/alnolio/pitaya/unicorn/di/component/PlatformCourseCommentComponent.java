/*
 * Activity-scoped Dagger component that injects PlatformCourseCommentActivity. It combines
 * PlatformCourseCommentModule with the objects the shared AppComponent exposes.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.PlatformCourseCommentModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.PlatformCourseCommentActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PlatformCourseCommentModule.class)
public interface PlatformCourseCommentComponent {
    void inject(PlatformCourseCommentActivity activity);
}
