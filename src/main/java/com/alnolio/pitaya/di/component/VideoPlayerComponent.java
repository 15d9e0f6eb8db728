/*
 * Activity-scoped Dagger component that injects VideoPlayerActivity from VideoPlayerModule and the
 * AppComponent bindings.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.VideoPlayerModule;
import com.alnolio.pitaya.mvp.ui.activity.VideoPlayerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = VideoPlayerModule.class, dependencies = AppComponent.class)
public interface VideoPlayerComponent {
    /**
     * Scoped objects live as long as this component instance.
     */
    void inject(VideoPlayerActivity activity);
}
