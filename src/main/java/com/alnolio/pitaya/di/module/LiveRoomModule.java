/*
 * Gives Dagger the live-room screen's view and model, so that a presenter in an activity-scoped
 * component can receive both. The view is the instance handed to the constructor. The model is
 * whatever LiveRoomModel Dagger builds and passes in.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.LiveRoomContract;
import com.alnolio.pitaya.mvp.model.LiveRoomModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveRoomModule {
    /**
     * Set once by the constructor and returned unchanged by provideLiveRoomView.
     */
    private LiveRoomContract.View view;

    /**
     * 构建LiveRoomModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LiveRoomModule(LiveRoomContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LiveRoomContract.View provideLiveRoomView() {
        return view;
    }

    @ActivityScope
    @Provides
    LiveRoomContract.Model provideLiveRoomModel(LiveRoomModel model) {
        return model;
    }
}
