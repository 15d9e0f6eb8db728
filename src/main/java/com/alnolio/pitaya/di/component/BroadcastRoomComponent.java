/*
 * Activity-scoped Dagger component that injects BroadcastRoomActivity from BroadcastRoomModule and
 * the bindings exposed by AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.BroadcastRoomModule;
import com.alnolio.pitaya.mvp.ui.activity.BroadcastRoomActivity;

import dagger.Component;

@ActivityScope
@Component(modules = BroadcastRoomModule.class, dependencies = AppComponent.class)
public interface BroadcastRoomComponent {

    /** Activity注入 */
    void inject(BroadcastRoomActivity activity);
}
