/*
 * Declares an activity-scoped Dagger component that injects NewLargeClassActivity using
 * NewLargeClassModule and the bindings of AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.NewLargeClassModule;
import com.alnolio.pitaya.mvp.ui.activity.NewLargeClassActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NewLargeClassModule.class, dependencies = AppComponent.class)
public interface NewLargeClassComponent {
    void inject(NewLargeClassActivity activity);

}
