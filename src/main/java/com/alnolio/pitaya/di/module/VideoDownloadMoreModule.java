/*
 * Dagger module binding the view given at construction and the concrete VideoDownloadMoreModel to
 * the VideoDownloadMoreContract interfaces, each scoped with @ActivityScope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.VideoDownloadMoreContract;
import com.alnolio.pitaya.mvp.model.VideoDownloadMoreModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoDownloadMoreModule {

    /**
     * Set once in the constructor and returned as is by provideVideoDownloadMoreView, so every
     * request for the view gets this same object.
     */
    private VideoDownloadMoreContract.View view;

    public VideoDownloadMoreModule(VideoDownloadMoreContract.View view) {
        this.view = view;
    }
    @ActivityScope
    @Provides
    VideoDownloadMoreContract.View provideVideoDownloadMoreView(){
        return this.view;
    }
    @ActivityScope
    @Provides
    VideoDownloadMoreContract.Model provideVideoDownloadMoreModel( VideoDownloadMoreModel model){
        return model;
    }

}
