/*
 * Binds the live room list screen's view and model contracts inside an activity-scoped component.
 * The view is the instance passed to the constructor. The model is an injected LiveRoomListModel
 * returned unchanged as its contract.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.LiveRoomListContract;
import com.alnolio.pitaya.mvp.model.LiveRoomListModel;

import dagger.Provides;

/**
 * <pre>
 *     desc  : 直播间列表
 * </pre>
 */
@dagger.Module
public class LiveRoomListModule {
    /**
     * Held for the module's lifetime; a null here passes straight through provideLiveRoomListView.
     */
    private LiveRoomListContract.View view;

    /**
     * 构建LiveRoomListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LiveRoomListModule(LiveRoomListContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope caches this view once per component.
     */
    @ActivityScope
    @Provides
    LiveRoomListContract.View provideLiveRoomListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    LiveRoomListContract.Model provideLiveRoomListModel(LiveRoomListModel model) {
        return model;
    }
}
