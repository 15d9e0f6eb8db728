/*
 * Binds the broadcast detail screen's View to the constructor argument and its Model contract to
 * an injected BroadcastDetailModel, each under the activity scope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.BroadcastDetailContract;
import com.alnolio.pitaya.mvp.model.BroadcastDetailModel;

import dagger.Provides;

@dagger.Module
public class BroadcastDetailModule {
    private BroadcastDetailContract.View view;

    /**
     * 构建BroadcastDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BroadcastDetailModule(BroadcastDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BroadcastDetailContract.View provideBroadcastDetailView() {
        return view;
    }


    /**
     * Only widens the type, so the returned model is the same object Dagger injected.
     */
    @ActivityScope
    @Provides
    BroadcastDetailContract.Model provideBroadcastDetailModel(BroadcastDetailModel model) {
        return model;
    }
}
