/*
 * Activity-scoped Dagger component that serves two activities through overloaded inject methods.
 * AudioDownloadMoreActivity and VideoDownloadMoreActivity both draw on AudioDownloadMoreModule and
 * AppComponent, so that module must satisfy the fields of both.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.AudioDownloadMoreModule;
import com.alnolio.pitaya.mvp.ui.activity.AudioDownloadMoreActivity;
import com.alnolio.pitaya.mvp.ui.activity.VideoDownloadMoreActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AudioDownloadMoreModule.class, dependencies = AppComponent.class)
public interface AudioDownloadMoreComponent {

    /** Activity注入 */
    void inject(AudioDownloadMoreActivity activity);

    /** Activity注入 */
    void inject(VideoDownloadMoreActivity activity);
}
