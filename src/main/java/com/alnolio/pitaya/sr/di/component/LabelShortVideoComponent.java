/*
 * Activity-scoped Dagger component that injects LabelShortVideoActivity, which lives in the main
 * activity package, from LabelShortVideoModule and AppComponent's bindings.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.di.module.LabelShortVideoModule;
import com.alnolio.pitaya.mvp.ui.activity.LabelShortVideoActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LabelShortVideoModule.class, dependencies = AppComponent.class)
public interface LabelShortVideoComponent {
    void inject(LabelShortVideoActivity activity);
}
