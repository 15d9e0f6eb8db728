/*
 * Fragment-scoped Dagger component that fills MessageLoginFragment's injected fields from
 * MessageLoginModule and the bindings AppComponent exposes.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.MessageLoginModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MessageLoginFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MessageLoginModule.class)
public interface MessageLoginComponent {
    void inject(MessageLoginFragment loginFragment);
}
