/*
 * Injects LivePlayActivity from LivePlayModule and WexinModule in one activity-scoped graph. The
 * activity also gets whatever AppComponent exposes. Overlapping bindings between the two modules
 * would fail generation.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.unicorn.di.module.LivePlayModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.LivePlayActivity;

import dagger.Component;

/**
 * 直播
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {LivePlayModule.class, WexinModule.class})
public interface LivePlayComponent {
    void inject(LivePlayActivity activity);
}
