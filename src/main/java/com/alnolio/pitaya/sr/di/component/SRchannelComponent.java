/*
 * Dagger activity-scoped component that injects SRchannelActivity from SRchannelModule and the
 * bindings exposed by the AppComponent dependency.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.di.module.SRchannelModule;
import com.alnolio.pitaya.sr.mvp.ui.activity.SRchannelActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SRchannelModule.class, dependencies = AppComponent.class)
public interface SRchannelComponent {
    void inject(SRchannelActivity activity);
}
