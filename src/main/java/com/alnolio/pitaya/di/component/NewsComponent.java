/*
 * Declares an activity-scoped Dagger component that injects NewsFragment from NewsModule and the
 * AppComponent dependency.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.NewsModule;
import com.alnolio.pitaya.mvp.ui.fragment.NewsFragment;

import dagger.Component;

@ActivityScope
@Component(modules = NewsModule.class, dependencies = AppComponent.class)
public interface NewsComponent {
    void inject(NewsFragment fragment);
}
