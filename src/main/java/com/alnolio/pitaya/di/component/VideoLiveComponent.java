/*
 * Activity-scoped Dagger component that injects VideoLiveActivity. It joins VideoLiveModule and
 * WexinModule with AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.VideoLiveModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.VideoLiveActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {VideoLiveModule.class,WexinModule.class}, dependencies = AppComponent.class)
public interface VideoLiveComponent {
    void inject(VideoLiveActivity activity);
}
