/*
 * Dagger component that injects RecordSingleCatalogFragment from RecordSingleCatalogModule and
 * AppComponent provisions, with fragment scope.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.RecordSingleCatalogModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.RecordSingleCatalogFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = RecordSingleCatalogModule.class)
public interface RecordSingleCatalogComponent {
    void inject(RecordSingleCatalogFragment fragment);
}
