/*
 * Dagger component that injects PlatformIntroduceFragment using bindings from
 * PlatformIntroduceModule together with whatever AppComponent exposes.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.PlatformIntroduceModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PlatformIntroduceFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PlatformIntroduceModule.class)
public interface PlatformIntroduceComponent {
    void inject(PlatformIntroduceFragment fragment);
}
