/*
 * Activity-scoped injector for UserReportActivity; UserReportModule provides the screen bindings
 * and AppComponent the shared ones.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.UserReportModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UserReportActivity;

import dagger.Component;

@ActivityScope
@Component(modules = UserReportModule.class, dependencies = AppComponent.class)
public interface UserReportComponent {
    void inject(UserReportActivity userReportActivity);
}
