/*
 * Activity-scoped Dagger component that injects NewPlatformCourseActivity. It takes its activity
 * bindings from SingleCatalogPlayModule and the rest from AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.SingleCatalogPlayModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.NewPlatformCourseActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SingleCatalogPlayModule.class)
public interface NewSingleCatalogPlayComponent {
    void inject(NewPlatformCourseActivity activity);
}
