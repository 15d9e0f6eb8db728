/*
 * Dagger module for the downloaded items inside a collection that keeps the View passed to its
 * constructor and binds the contract's Model to AudioDownloadMoreModel. Both bindings are
 * ActivityScope, so one instance serves the whole scoped component.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.AudioDownloadMoreContract;
import com.alnolio.pitaya.mvp.model.AudioDownloadMoreModel;

import dagger.Module;
import dagger.Provides;

/**
 * description：合集中已下载列表
 */

@Module
public class AudioDownloadMoreModule {

    private AudioDownloadMoreContract.View view;

    public AudioDownloadMoreModule(AudioDownloadMoreContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AudioDownloadMoreContract.View provideAudioDownloadMoreView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AudioDownloadMoreContract.Model provideAudioDownloadMoreModel(AudioDownloadMoreModel model) {
        return model;
    }
}
