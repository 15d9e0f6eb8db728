/*
 * Activity-scoped Dagger component that injects ConfirmOrderPayBaseActivity. It combines
 * ConfirmOrderModule with WexinModule and the bindings exposed by AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.ConfirmOrderModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.ConfirmOrderPayBaseActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {ConfirmOrderModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface ConfirmOrderComponent {

    /** Activity注入 */
    void inject(ConfirmOrderPayBaseActivity activity);
}
