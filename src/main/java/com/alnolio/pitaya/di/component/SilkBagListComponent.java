/*
 * Dagger component for the 锦囊 list fragment. It uses FragmentScope, so scoped bindings in
 * SilkBagListModule must share that scope.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.di.module.SilkBagListModule;
import com.alnolio.pitaya.mvp.ui.fragment.SilkBagListFragment;

import dagger.Component;

/**
 * <b>类描述:</b> 锦囊列表
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = SilkBagListModule.class)
public interface SilkBagListComponent {

    void inject(SilkBagListFragment fragment);

}
