/*
 * Fragment-scoped Dagger component that fills PPTplayFragment's injected fields from PPTplayModule
 * plus what AppComponent exposes.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.PPTplayModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PPTplayFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PPTplayModule.class)
public interface PPTplayComponent {
    void inject(PPTplayFragment fragment);
}
