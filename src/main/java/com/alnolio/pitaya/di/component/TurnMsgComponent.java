/*
 * Activity-scoped Dagger component that injects TurnMessageActivity using TurnMsgModule and the
 * bindings exposed by AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.TurnMsgModule;
import com.alnolio.pitaya.mvp.ui.activity.TurnMessageActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TurnMsgModule.class, dependencies = AppComponent.class)
public interface TurnMsgComponent {
    /**
     * Scoped objects live as long as this component instance.
     */
    void inject(TurnMessageActivity activity);
}
