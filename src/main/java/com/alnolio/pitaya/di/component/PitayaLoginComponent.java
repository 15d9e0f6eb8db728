/*
 * Dagger component shared by the find-password and login screens, drawing on three modules plus
 * AppComponent, with one graph serving both activities.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.PitayaLoginModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.FindPasswordActivity;
import com.alnolio.pitaya.unicorn.di.module.SelectCompanyModule;
import com.work.srjy.wxapi.LoginActivity;

import dagger.Component;

/**
 * A type bound in more than one of the three modules would be a duplicate binding and fail the
 * build.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {PitayaLoginModule.class, WexinModule.class, SelectCompanyModule.class})
public interface PitayaLoginComponent {

    void inject(FindPasswordActivity activity);

    // Each built component keeps its own ActivityScope instances, so the two activities share them
    // only when injected from the same instance.
    void inject(LoginActivity activity);
}
