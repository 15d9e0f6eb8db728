/*
 * Dagger fragment-scoped component that injects SceneMarketingFragment from SceneMarketingModule
 * and the bindings exposed by the AppComponent dependency.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.sr.di.module.SceneMarketingModule;
import com.alnolio.pitaya.sr.mvp.ui.fragment.SceneMarketingFragment;

import dagger.Component;

@FragmentScope
@Component(modules = SceneMarketingModule.class, dependencies = AppComponent.class)
public interface SceneMarketingComponent {
    void inject(SceneMarketingFragment fragment);
}
