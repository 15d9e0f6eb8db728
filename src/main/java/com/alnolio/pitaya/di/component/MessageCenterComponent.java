/*
 * Declares an activity-scoped Dagger component that injects MessageCenterActivity, combining
 * MessageCenterModule and WexinModule over the AppComponent dependency.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.MessageCenterModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.MessageCenterActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {MessageCenterModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface MessageCenterComponent {
    void inject(MessageCenterActivity activity);
}
