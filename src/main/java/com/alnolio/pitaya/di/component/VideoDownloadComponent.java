/*
 * Activity-scoped Dagger component that injects VideoDownloadActivity from VideoDownloadModule and
 * the bindings AppComponent exposes.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.VideoDownloadModule;
import com.alnolio.pitaya.mvp.ui.activity.VideoDownloadActivity;

import dagger.Component;

@ActivityScope
@Component(modules = VideoDownloadModule.class, dependencies = AppComponent.class)
public interface VideoDownloadComponent {
    /**
     * Scoped objects are created once per component instance.
     */
    void inject(VideoDownloadActivity activity);
}
