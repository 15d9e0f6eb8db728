/*
 * Declares an activity-scoped Dagger component that injects HtmlShareLiveActivity, drawing on
 * HtmlShareLiveModule, WexinModule and the bindings of the AppComponent it depends on.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.HtmlShareLiveModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareLiveActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {HtmlShareLiveModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface HtmlShareLiveComponent {
    void inject(HtmlShareLiveActivity activity);
}
