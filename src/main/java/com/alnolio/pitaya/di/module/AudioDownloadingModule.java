/*
 * Dagger module for the in-progress downloads screen that stores the View given at construction
 * and maps DownloadingContract's Model onto DownloadingModel. Both provide methods are
 * ActivityScope, so their results are cached per scoped component.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.DownloadingContract;
import com.alnolio.pitaya.mvp.model.DownloadingModel;

import dagger.Module;
import dagger.Provides;

/**
 * description：正在下载
 */

@Module
public class AudioDownloadingModule {
    private DownloadingContract.View view;

    public AudioDownloadingModule(DownloadingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DownloadingContract.View provideDownloadingView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    DownloadingContract.Model provideDownloadingModel(DownloadingModel model){
        return model;
    }
}
