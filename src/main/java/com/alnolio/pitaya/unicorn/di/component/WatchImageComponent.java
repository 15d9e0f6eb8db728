/*
 * Dagger component that supplies WatchImageActivity with WatchImageModule bindings and
 * AppComponent provisions under activity scope.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.WatchImageModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.WatchImageActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WatchImageModule.class)
public interface WatchImageComponent {

    void inject(WatchImageActivity activity);

}
