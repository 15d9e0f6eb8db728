/*
 * Fragment-scoped Dagger component that fills EducationVideoPlayFragment's injected fields, using
 * VideoPlayModule together with what AppComponent exposes.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.VideoPlayModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.EducationVideoPlayFragment;

import dagger.Component;

/**
 * 教育平台,视频播放
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = VideoPlayModule.class)
public interface EducationVideoPlayComponent {
    void inject(EducationVideoPlayFragment fragment);
}
