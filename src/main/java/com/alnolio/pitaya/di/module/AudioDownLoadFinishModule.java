/*
 * Dagger module for the finished-downloads list that keeps the View handed to its constructor and
 * maps the contract's Model onto DownLoadFinishModel. Both bindings carry ActivityScope, so a
 * scoped component reuses the first instance it obtains.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.AudioDownLoadFinishContract;
import com.alnolio.pitaya.mvp.model.DownLoadFinishModel;

import dagger.Module;
import dagger.Provides;

/**
 * description：已完成列表
 */

@Module
public class AudioDownLoadFinishModule {
    private AudioDownLoadFinishContract.View view;

    /**
     * The view must be supplied here before the component is built, because
     * provideDownLoadFinishView only returns this stored reference.
     */
    public AudioDownLoadFinishModule(AudioDownLoadFinishContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AudioDownLoadFinishContract.View provideDownLoadFinishView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    AudioDownLoadFinishContract.Model provideDownLoadFinishModel(DownLoadFinishModel model){
        return model;
    }
}
