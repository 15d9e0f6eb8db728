/*
 * Activity-scoped injector for SelectCompanyActivity, combining SelectCompanyModule bindings with
 * the application-wide objects exposed by AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.SelectCompanyModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.SelectCompanyActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SelectCompanyModule.class, dependencies = AppComponent.class)
public interface SelectCompanyComponent {
    void inject(SelectCompanyActivity selectCompanyActivity);
}
