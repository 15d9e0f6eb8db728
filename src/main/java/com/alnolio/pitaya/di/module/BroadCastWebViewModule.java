/*
 * Binds the broadcast web view screen's View to the instance passed to the constructor and its
 * Model contract to an injected BroadCastWebViewModel, both under the activity scope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.BroadCastWebViewContract;
import com.alnolio.pitaya.mvp.model.BroadCastWebViewModel;

import dagger.Provides;

@dagger.Module
public class BroadCastWebViewModule {
    /**
     * Returned as is, so if it is null, requesting the View fails with a NullPointerException.
     */
    private BroadCastWebViewContract.View view;

    /**
     * 构建BroadCastWebViewModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BroadCastWebViewModule(BroadCastWebViewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BroadCastWebViewContract.View provideBroadCastWebViewView() {
        return view;
    }


    @ActivityScope
    @Provides
    BroadCastWebViewContract.Model provideBroadCastWebViewModel(BroadCastWebViewModel model) {
        return model;
    }
}
