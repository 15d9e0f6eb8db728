/*
 * Dagger module for the download list that stores the View given to its constructor and maps the
 * contract's Model onto DownloadModel. Both provide methods are ActivityScope, so a scoped
 * component caches their results.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.AudioDownloadContract;
import com.alnolio.pitaya.mvp.model.DownloadModel;

import dagger.Module;
import dagger.Provides;

/**
 * description：下载列表module
 */

@Module
public class AudioDownloadModule {
    private AudioDownloadContract.View view;

    public AudioDownloadModule(AudioDownloadContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AudioDownloadContract.View provideDownloadView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    AudioDownloadContract.Model provideDownloadModel(DownloadModel model){
        return model;
    }
}
