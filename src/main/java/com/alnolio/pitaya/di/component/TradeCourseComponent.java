/*
 * Activity-scoped Dagger component that fills TradeCourseActivity's injected members from
 * TradeCourseModule and from the AppComponent bindings.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.TradeCourseModule;
import com.alnolio.pitaya.mvp.ui.activity.TradeCourseActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TradeCourseModule.class, dependencies = AppComponent.class)
public interface TradeCourseComponent {
    /**
     * Scoped bindings are created once per component instance.
     */
    void inject(TradeCourseActivity activity);
}
