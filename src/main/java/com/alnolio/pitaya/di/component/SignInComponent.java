/*
 * Dagger component for the sign-in screen, joining SignInModule with AppComponent to inject
 * SignInActivity.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.SignInModule;
import com.alnolio.pitaya.mvp.ui.activity.SignInActivity;

import dagger.Component;

/**
 * <b>类描述:签到</b>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SignInModule.class)
public interface SignInComponent {

    void inject(SignInActivity activity);

}
