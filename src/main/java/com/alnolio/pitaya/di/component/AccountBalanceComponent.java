/*
 * Activity-scoped Dagger component that injects AccountBalancePayBaseActivity. It combines
 * AccountBalanceModule and WexinModule with the bindings that AppComponent exposes to dependent
 * components.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.AccountBalanceModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.AccountBalancePayBaseActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {AccountBalanceModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface AccountBalanceComponent {

    /** Activity注入 */
    void inject(AccountBalancePayBaseActivity activity);
}
