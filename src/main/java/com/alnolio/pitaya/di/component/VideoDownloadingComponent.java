/*
 * Activity-scoped Dagger component that injects VideoDownloadingFragment from
 * VideoDownloadingModule, WexinModule and the AppComponent bindings.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.VideoDownloadingModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.fragment.VideoDownloadingFragment;

import dagger.Component;

@ActivityScope
@Component(modules = {VideoDownloadingModule.class,WexinModule.class}, dependencies = AppComponent.class)
public interface VideoDownloadingComponent {
    void inject(VideoDownloadingFragment fragment);
}
