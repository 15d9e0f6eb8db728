/*
 * Activity-scoped Dagger component that injects VideoDownloadFinishFragment. It combines
 * VideoDownloadFinishModule with WexinModule on top of AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.VideoDownloadFinishModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.fragment.VideoDownloadFinishFragment;

import dagger.Component;

@ActivityScope
@Component(modules = {VideoDownloadFinishModule.class,WexinModule.class}, dependencies = AppComponent.class)
public interface VideoDownloadFinishComponent {
    void inject(VideoDownloadFinishFragment fragment);
}
