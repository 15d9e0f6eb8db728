/*
 * Dagger module for the audio list that keeps the View passed to its constructor and binds
 * AudioListContract's Model to AudioListModel. Both bindings are ActivityScope, so a scoped
 * component reuses them.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.AudioListContract;
import com.alnolio.pitaya.mvp.model.AudioListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AudioListModule {

    private AudioListContract.View view;

    public AudioListModule(AudioListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AudioListContract.View provideAudioListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AudioListContract.Model provideAudioListModel(AudioListModel model) {
        return model;
    }
}
