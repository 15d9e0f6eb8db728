/*
 * Declares an activity-scoped Dagger component that injects NewsChildFragment using
 * NewsChildModule and the bindings of AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.NewsChildModule;
import com.alnolio.pitaya.mvp.ui.fragment.NewsChildFragment;

import dagger.Component;

@ActivityScope
@Component(modules = NewsChildModule.class, dependencies = AppComponent.class)
public interface NewsChildComponent {
    void inject(NewsChildFragment fragment);
}
