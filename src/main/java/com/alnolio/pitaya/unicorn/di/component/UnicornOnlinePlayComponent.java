/*
 * Dagger component that injects UnicornOnlinePlayActivity from UnicornOnlinePlayModule and
 * AppComponent provisions under activity scope.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.UnicornOnlinePlayModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UnicornOnlinePlayActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UnicornOnlinePlayModule.class)
public interface UnicornOnlinePlayComponent {
    void inject(UnicornOnlinePlayActivity activity);
}
