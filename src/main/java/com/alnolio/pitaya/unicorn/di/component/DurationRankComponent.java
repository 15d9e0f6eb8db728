/*
 * Fragment-scoped Dagger component that supplies DurationRankFragment's injected fields from
 * DurationRankModule and the bindings AppComponent exposes.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.DurationRankModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.DurationRankFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = DurationRankModule.class)
public interface DurationRankComponent {
    void inject(DurationRankFragment fragment);
}
