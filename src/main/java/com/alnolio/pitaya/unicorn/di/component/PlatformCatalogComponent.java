/*
 * Fragment-scoped Dagger component that supplies PlatformCatalogFragment's injected fields from
 * PlatformCatalogModule together with AppComponent's bindings.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.PlatformCatalogModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PlatformCatalogFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PlatformCatalogModule.class)
public interface PlatformCatalogComponent {
    void inject(PlatformCatalogFragment fragment);
}
