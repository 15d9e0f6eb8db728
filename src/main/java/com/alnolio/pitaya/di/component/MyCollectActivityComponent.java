/*
 * Declares an activity-scoped Dagger component that injects MyCollectActivity from
 * MyCollectActivityModule, with AppComponent supplied as a dependency at build time.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.MyCollectActivityModule;
import com.alnolio.pitaya.mvp.ui.activity.MyCollectActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyCollectActivityModule.class, dependencies = AppComponent.class)
public interface MyCollectActivityComponent {
    void inject(MyCollectActivity activity);
}
