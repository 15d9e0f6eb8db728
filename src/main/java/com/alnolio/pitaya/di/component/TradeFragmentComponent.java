/*
 * Dagger component that injects TradeFragmentFragment from TradeFragmentModule and AppComponent.
 * It carries the activity scope even though its target is a fragment.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.TradeFragmentModule;
import com.alnolio.pitaya.mvp.ui.fragment.TradeFragmentFragment;

import dagger.Component;

@ActivityScope
@Component(modules = TradeFragmentModule.class, dependencies = AppComponent.class)
public interface TradeFragmentComponent {
    /**
     * Only this fragment type can be injected here.
     */
    void inject(TradeFragmentFragment fragment);
}
