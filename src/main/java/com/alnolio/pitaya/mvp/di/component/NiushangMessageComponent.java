/*
 * Dagger component with fragment scope that takes bindings from NiushangMessageModule and
 * AppComponent and injects them into the NiushangMessageFragment passed to inject.
 */
package com.alnolio.pitaya.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.mvp.di.module.NiushangMessageModule;
import com.alnolio.pitaya.mvp.ui.fragment.NiushangMessageFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NiushangMessageModule.class)
public interface NiushangMessageComponent {
    void inject(NiushangMessageFragment fragment);
}
