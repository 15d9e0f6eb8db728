/*
 * Dagger component that ties UserModule to AppComponent under fragment scope.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.UserModule;

import dagger.Component;

/**
 * It declares no injection or provision methods, so a built instance exposes nothing.
 */
@Deprecated
@FragmentScope
@Component(dependencies = AppComponent.class, modules = UserModule.class)
public interface UserComponent {
}
