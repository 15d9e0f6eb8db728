/*
 * Dagger component for the reservation details screen, merging ReserveDetailsModule and
 * WexinModule with AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.ReserveDetailsModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.ReserveDetailsActivity;

import dagger.Component;

/**
 * Both modules feed one graph, so a type bound in each would fail as a duplicate binding.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ReserveDetailsModule.class, WexinModule.class})
public interface ReserveDetailsComponent {

    void inject(ReserveDetailsActivity activity);

}
