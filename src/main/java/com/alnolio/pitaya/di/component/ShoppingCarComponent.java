/*
 * Dagger component for the shopping cart screen, supplying ShoppingCarModule bindings and
 * AppComponent objects.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.ShoppingCarModule;
import com.alnolio.pitaya.mvp.ui.activity.ShoppingCarActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShoppingCarModule.class)
public interface ShoppingCarComponent {
    void inject(ShoppingCarActivity activity);
}
