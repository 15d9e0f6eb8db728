/*
 * Dagger component for the sign-in code screen, supplying SignInCodeModule bindings and
 * AppComponent objects to the activity.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.SignInCodeModule;
import com.alnolio.pitaya.mvp.ui.activity.SignInCodeActivity;

import dagger.Component;

/**
 * <b>类描述:签到码</b>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SignInCodeModule.class)
public interface SignInCodeComponent {

    void inject(SignInCodeActivity activity);

}
