/*
 * Dagger component that injects BroadCastWebViewFragment from BroadCastWebViewModule and
 * WexinModule plus AppComponent. It is annotated @ActivityScope although its target is a fragment.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.BroadCastWebViewModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.fragment.BroadCastWebViewFragment;

import dagger.Component;

@ActivityScope
@Component(modules = {BroadCastWebViewModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface BroadCastWebViewComponent {

    /** Fragment注入 */
    void inject(BroadCastWebViewFragment fragment);

}
