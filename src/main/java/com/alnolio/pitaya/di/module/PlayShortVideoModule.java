/*
 * Dagger module for the short-video playback screen. It supplies the View it was given and a
 * PlayShortVideoModel as the contract's Model, both in activity scope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.PlayShortVideoContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlayShortVideoModel;

import dagger.Provides;

@dagger.Module
public class PlayShortVideoModule {
    /**
     * Returned as is by each View request. The module neither checks it for null nor replaces it.
     */
    private PlayShortVideoContract.View view;

    /**
     * 构建PlayShortVideoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PlayShortVideoModule(PlayShortVideoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PlayShortVideoContract.View providePlayShortVideoView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PlayShortVideoContract.Model providePlayShortVideoModel(PlayShortVideoModel model) {
        return model;
    }

}
