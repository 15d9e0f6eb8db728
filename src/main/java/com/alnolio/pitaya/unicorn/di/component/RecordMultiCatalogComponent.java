/*
 * Dagger component that wires RecordMultiCatalogModule and AppComponent provisions into
 * RecordMultiCatalogFragment, with fragment scope.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.RecordMultiCatalogModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.RecordMultiCatalogFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = RecordMultiCatalogModule.class)
public interface RecordMultiCatalogComponent {
    void inject(RecordMultiCatalogFragment fragment);
}
