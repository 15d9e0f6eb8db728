/*
 * Dagger module that binds the view passed to its constructor and the concrete
 * VideoDownloadFinishModel to their VideoDownloadFinishContract interfaces, each under
 * @ActivityScope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.VideoDownloadFinishContract;
import com.alnolio.pitaya.mvp.model.VideoDownloadFinishModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoDownloadFinishModule {

    /**
     * Set only in the constructor and returned unchanged, so a null here reaches the factory's
     * null check.
     */
    private VideoDownloadFinishContract.View view;

    public VideoDownloadFinishModule(VideoDownloadFinishContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoDownloadFinishContract.View provideVideoDownloadFinishView(){
        return this.view;
    }
    @ActivityScope
    @Provides
    VideoDownloadFinishContract.Model provideVideoDownloadFinishModel( VideoDownloadFinishModel model){
        return model;
    }

}
