/*
 * Dagger component for the 小视频 list screen, wiring ShortVideoListModule and AppComponent's shared
 * objects into ShortVideoListActivity.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.ShortVideoListModule;
import com.alnolio.pitaya.mvp.ui.activity.ShortVideoListActivity;

import dagger.Component;

/**
 * <b>类描述:</b> 小视频 <br>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShortVideoListModule.class)
public interface ShortVideoListComponent {

    void inject(ShortVideoListActivity activity);

}
