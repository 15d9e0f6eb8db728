/*
 * Dagger component that fills the injected fields of MicroVideoTopFragment, taking shared objects
 * from AppComponent and the fragment-scoped view and model from MicroVideoTopModule.
 */
package com.alnolio.pitaya.unicorn.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.di.module.MicroVideoTopModule;
import com.alnolio.pitaya.unicorn.mvp.mvp.ui.fragment.MicroVideoTopFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = MicroVideoTopModule.class)
public interface MicroVideoTopComponent {
    void inject(MicroVideoTopFragment fragment);
}
