/*
 * Fragment-scoped Dagger component that fills MyselfFragment's injected fields from MyselfModule
 * and the bindings AppComponent exposes.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.sr.di.module.MyselfModule;
import com.alnolio.pitaya.sr.mvp.ui.fragment.MyselfFragment;

import dagger.Component;

@FragmentScope
@Component(modules = MyselfModule.class, dependencies = AppComponent.class)
public interface MyselfComponent {
    void inject(MyselfFragment fragment);
}
