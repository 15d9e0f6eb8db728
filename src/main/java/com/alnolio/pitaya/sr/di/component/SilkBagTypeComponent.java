/*
 * Dagger activity-scoped component that injects SilkBagActivity, from the
 * com.alnolio.pitaya.mvp.ui.activity package, using SilkBagTypeModule and AppComponent bindings.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.ui.activity.SilkBagActivity;
import com.alnolio.pitaya.sr.di.module.SilkBagTypeModule;

import dagger.Component;

@ActivityScope
@Component(modules = SilkBagTypeModule.class, dependencies = AppComponent.class)
public interface SilkBagTypeComponent {
    void inject(SilkBagActivity activity);
}
