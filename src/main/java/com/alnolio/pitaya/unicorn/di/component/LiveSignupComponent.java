/*
 * Fragment-scoped Dagger component that fills LiveSignupFragment's injected fields from
 * LiveSignupModule plus the bindings AppComponent exposes.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.LiveSignupModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.LiveSignupFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LiveSignupModule.class)
public interface LiveSignupComponent {
    void inject(LiveSignupFragment fragment);
}
