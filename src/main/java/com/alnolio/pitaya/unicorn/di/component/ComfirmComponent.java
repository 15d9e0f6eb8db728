/*
 * Activity-scoped injector for ComfirmActivity, built on AppComponent, that combines ComfirmModule
 * with SelectCompanyModule so the activity can receive bindings from either module.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.ComfirmModule;
import com.alnolio.pitaya.unicorn.di.module.SelectCompanyModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.ComfirmActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {ComfirmModule.class, SelectCompanyModule.class}, dependencies = AppComponent.class)
public interface ComfirmComponent {
    void inject(ComfirmActivity comfirmActivity);
}
