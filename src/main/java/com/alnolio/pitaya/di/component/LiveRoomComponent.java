/*
 * Declares an activity-scoped Dagger component that injects LiveRoomActivity from LiveRoomModule
 * and the AppComponent dependency.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.LiveRoomModule;
import com.alnolio.pitaya.mvp.ui.activity.LiveRoomActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LiveRoomModule.class, dependencies = AppComponent.class)
public interface LiveRoomComponent {
    void inject(LiveRoomActivity activity);
}
