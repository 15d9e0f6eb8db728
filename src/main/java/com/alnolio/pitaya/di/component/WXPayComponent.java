/*
 * Activity-scoped Dagger component that injects WXPayEntryActivity with WexinModule bindings on
 * top of AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.WexinModule;
import com.work.srjy.wxapi.WXPayEntryActivity;

import dagger.Component;

@ActivityScope
@Component(modules = WexinModule.class, dependencies = AppComponent.class)
public interface WXPayComponent {
    /**
     * This is the only injection target.
     */
    void inject(WXPayEntryActivity activity);
}
