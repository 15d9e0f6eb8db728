/*
 * Activity-scoped Dagger component that injects AudioDownloadActivity from AudioDownloadModule and
 * the bindings exposed by AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.AudioDownloadModule;
import com.alnolio.pitaya.mvp.ui.activity.AudioDownloadActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AudioDownloadModule.class, dependencies = AppComponent.class)
public interface AudioDownloadComponent {

    /** Activity注入 */
    void inject(AudioDownloadActivity activity);
}
