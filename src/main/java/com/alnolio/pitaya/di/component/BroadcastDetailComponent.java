/*
 * Dagger component, annotated @ActivityScope, that injects BroadcastDetailFragment from
 * BroadcastDetailModule and the bindings exposed by AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.BroadcastDetailModule;
import com.alnolio.pitaya.mvp.ui.fragment.BroadcastDetailFragment;

import dagger.Component;

@ActivityScope
@Component(modules = BroadcastDetailModule.class, dependencies = AppComponent.class)
public interface BroadcastDetailComponent {

    /** Fragment注入 */
    void inject(BroadcastDetailFragment fragment);

}
