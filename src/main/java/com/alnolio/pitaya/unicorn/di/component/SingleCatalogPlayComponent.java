/*
 * Dagger component that injects PlatformCourseActivity, despite its own name, using
 * SingleCatalogPlayModule bindings and AppComponent provisions with activity scope.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.SingleCatalogPlayModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.PlatformCourseActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SingleCatalogPlayModule.class)
public interface SingleCatalogPlayComponent {
    void inject(PlatformCourseActivity activity);
}
