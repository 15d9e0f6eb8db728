/*
 * Activity-scoped Dagger component shared by four player fragment types. All of them draw on
 * VideoPlayModule and AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.VideoPlayModule;
import com.alnolio.pitaya.mvp.ui.fragment.BroadCastVideoPlayFragment;
import com.alnolio.pitaya.mvp.ui.fragment.VideoPlayFragment;
import com.alnolio.pitaya.mvp.ui.fragment.VideoPlayerFragment;
import com.alnolio.pitaya.mvp.ui.fragment.VideoVodPlayFragment;

import dagger.Component;

@ActivityScope
@Component(modules = VideoPlayModule.class, dependencies = AppComponent.class)
public interface VideoPlayComponent {
    void inject(VideoVodPlayFragment fragment);

    void inject(BroadCastVideoPlayFragment fragment);

    void inject(VideoPlayFragment fragment);

    void inject(VideoPlayerFragment fragment);
}
