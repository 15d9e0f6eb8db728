/*
 * Dagger component for the 小视频 playback screen, supplying PlayShortVideoModule bindings and
 * AppComponent objects to PlayShortVideoActivity.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.PlayShortVideoModule;
import com.alnolio.pitaya.mvp.ui.activity.PlayShortVideoActivity;

import dagger.Component;

/**
 * <b>类描述:</b> 小视频 <br>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PlayShortVideoModule.class)
public interface PlayShortVideoComponent {

    void inject(PlayShortVideoActivity activity);

}
