/*
 * Declares an activity-scoped Dagger component that injects LiveRoomListActivity using
 * LiveRoomListModule and the bindings of AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.LiveRoomListModule;
import com.alnolio.pitaya.mvp.ui.activity.LiveRoomListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LiveRoomListModule.class, dependencies = AppComponent.class)
public interface LiveRoomListComponent {
    void inject(LiveRoomListActivity activity);
}
