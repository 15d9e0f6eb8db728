/*
 * Binds the broadcast message screen's View to the instance given to the constructor and its Model
 * contract to an injected BroadcastMessageModel, both under the activity scope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.BroadcastMessageContract;
import com.alnolio.pitaya.mvp.model.BroadcastMessageModel;

import dagger.Provides;

@dagger.Module
public class BroadcastMessageModule {
    private BroadcastMessageContract.View view;

    /**
     * 构建BroadcastMessageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BroadcastMessageModule(BroadcastMessageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BroadcastMessageContract.View provideBroadcastMessageView() {
        return view;
    }


    /**
     * No conversion happens, and the injected model is returned as its contract type.
     */
    @ActivityScope
    @Provides
    BroadcastMessageContract.Model provideBroadcastMessageModel(BroadcastMessageModel model) {
        return model;
    }
}
