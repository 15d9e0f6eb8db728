/*
 * Fragment-scoped Dagger component that fills ImagePlayFragment's injected fields from
 * ImagePlayModule and AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.ImagePlayModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.ImagePlayFragment;

import dagger.Component;

/**
 * 图片播放器
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ImagePlayModule.class)
public interface ImagePlayComponent {
    void inject(ImagePlayFragment fragment);
}
