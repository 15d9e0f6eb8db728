/*
 * Injects MainActivity from MainModule and GlobalTestModule, both in one activity-scoped graph
 * alongside AppComponent. This lets the activity receive objects from both modules.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.di.module.GlobalTestModule;
import com.alnolio.pitaya.unicorn.di.module.MainModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {MainModule.class, GlobalTestModule.class})
public interface MainComponent {
    void inject(MainActivity activity);
}
