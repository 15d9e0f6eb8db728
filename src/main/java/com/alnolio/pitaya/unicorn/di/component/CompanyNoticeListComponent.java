/*
 * Activity-scoped Dagger component that injects CompanyNoticeListActivity from
 * CompanyNoticeListModule and AppComponent. With no custom builder, Dagger's generated builder
 * takes the module and the app component.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.CompanyNoticeListModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.CompanyNoticeListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CompanyNoticeListModule.class)
public interface CompanyNoticeListComponent {
    void inject(CompanyNoticeListActivity activity);
}
