/*
 * Dagger component that injects RecordPlayActivity from two modules, RecordPlayModule and
 * WexinModule from the com.alnolio.pitaya.di.module package, plus AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.unicorn.di.module.RecordPlayModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.RecordPlayActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {RecordPlayModule.class, WexinModule.class})
public interface RecordPlayComponent {
    void inject(RecordPlayActivity activity);
}
