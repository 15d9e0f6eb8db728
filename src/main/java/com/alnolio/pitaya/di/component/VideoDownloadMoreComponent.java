/*
 * Activity-scoped Dagger component that links VideoDownloadMoreModule to AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.VideoDownloadMoreModule;

import dagger.Component;

@ActivityScope
@Component(modules = VideoDownloadMoreModule.class, dependencies = AppComponent.class)
public interface VideoDownloadMoreComponent {
}
