/*
 * Dagger component, annotated @ActivityScope, that injects BroadcastMessageFragment from
 * BroadcastMessageModule and the bindings exposed by AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.BroadcastMessageModule;
import com.alnolio.pitaya.mvp.ui.fragment.BroadcastMessageFragment;

import dagger.Component;

@ActivityScope
@Component(modules = BroadcastMessageModule.class, dependencies = AppComponent.class)
public interface BroadcastMessageComponent {

    /** Fragment注入 */
    void inject(BroadcastMessageFragment fragment);

}
