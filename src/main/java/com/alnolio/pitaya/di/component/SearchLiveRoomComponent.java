/*
 * Dagger component for live room search, supplying SearchLiveRoomModule bindings and AppComponent
 * objects to SearchLiveRoomActivity.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.SearchLiveRoomModule;
import com.alnolio.pitaya.mvp.ui.activity.SearchLiveRoomActivity;

import dagger.Component;

/**
 * <b>类描述:</b> 搜索直播 <br>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchLiveRoomModule.class)
public interface SearchLiveRoomComponent {

    void inject(SearchLiveRoomActivity activity);

}
