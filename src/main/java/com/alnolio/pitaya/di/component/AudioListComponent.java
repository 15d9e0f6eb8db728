/*
 * Activity-scoped Dagger component that injects AudioListActivity from AudioListModule and the
 * bindings exposed by AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.AudioListModule;
import com.alnolio.pitaya.mvp.ui.activity.AudioListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AudioListModule.class, dependencies = AppComponent.class)
public interface AudioListComponent {

    /** Activity注入 */
    void inject(AudioListActivity activity);
}
