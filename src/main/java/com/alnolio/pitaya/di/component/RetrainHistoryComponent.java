/*
 * Dagger component for the retraining history screen, supplying RetrainHistoryModule bindings and
 * AppComponent objects.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.RetrainHistoryModule;
import com.alnolio.pitaya.mvp.ui.activity.RetrainHistoryActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RetrainHistoryModule.class)
public interface RetrainHistoryComponent {

    void inject(RetrainHistoryActivity activity);

}
