/*
 * Dagger component for the 牛商荐优 screen: merges NiuShangElectionModule bindings with the objects
 * AppComponent exposes and hands them to the activity.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.NiuShangElectionModule;
import com.alnolio.pitaya.mvp.ui.activity.NiuShangElectionActivity;

import dagger.Component;

/**
 * <b>类描述:</b> 牛商荐优 <br>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = NiuShangElectionModule.class)
public interface NiuShangElectionComponent {

    void inject(NiuShangElectionActivity activity);

}
