/*
 * Binds the broadcast room screen's View to the constructor argument and its Model contract to an
 * injected BroadcastRoomModel, each under the activity scope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.BroadcastRoomContract;
import com.alnolio.pitaya.mvp.model.BroadcastRoomModel;

import dagger.Provides;

@dagger.Module
public class BroadcastRoomModule {
    private BroadcastRoomContract.View view;

    /**
     * 构建BroadcastRoomModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BroadcastRoomModule(BroadcastRoomContract.View view) {
        // Stored once and never reassigned, so every View request yields this same object.
        this.view = view;
    }

    @ActivityScope
    @Provides
    BroadcastRoomContract.View provideBroadcastRoomView() {
        return view;
    }


    @ActivityScope
    @Provides
    BroadcastRoomContract.Model provideBroadcastRoomModel(BroadcastRoomModel model) {
        return model;
    }
}
