/*
 * Dagger module binding the view supplied to its constructor and the concrete VideoDownloadModel
 * to the VideoDownloadContract interfaces, both under @ActivityScope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.VideoDownloadContract;
import com.alnolio.pitaya.mvp.model.VideoDownloadModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoDownloadModule {

    private VideoDownloadContract.View view;

    public VideoDownloadModule(VideoDownloadContract.View view) {
        this.view = view;
    }
    @ActivityScope
    @Provides
    VideoDownloadContract.View provideVideoDownloadView(){
        return this.view;
    }
    @ActivityScope
    @Provides
    VideoDownloadContract.Model provideVideoDownloadModel( VideoDownloadModel model){
        return model;
    }

}
