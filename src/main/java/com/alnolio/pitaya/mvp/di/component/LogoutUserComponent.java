/*
 * Dagger component with activity scope that builds its bindings from LogoutUserModule plus the
 * app-wide AppComponent and fills the @Inject members of the LogoutUserActivity given to inject.
 */
package com.alnolio.pitaya.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.di.module.LogoutUserModule;
import com.alnolio.pitaya.sr.mvp.ui.activity.LogoutUserActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LogoutUserModule.class)
public interface LogoutUserComponent {
    void inject(LogoutUserActivity activity);
}
