/*
 * Dagger module binding the view passed to its constructor and the concrete VideoDownloadingModel
 * to the VideoDownloadingContract interfaces, each under @ActivityScope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.VideoDownloadingContract;
import com.alnolio.pitaya.mvp.model.VideoDownloadingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoDownloadingModule {

    private VideoDownloadingContract.View  view;

    public VideoDownloadingModule(VideoDownloadingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoDownloadingContract.View provideVideoDownloadingView(){
        return this.view;
    }
    @ActivityScope
    @Provides
    VideoDownloadingContract.Model provideVideoDownloadingModel( VideoDownloadingModel model){
        return model;
    }

}
