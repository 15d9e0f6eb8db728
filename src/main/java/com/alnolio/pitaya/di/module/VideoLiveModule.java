/*
 * Dagger module binding its constructor's view and the concrete VideoLiveModel to the
 * VideoLiveContract interfaces, both under @ActivityScope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.VideoLiveContract;
import com.alnolio.pitaya.mvp.model.VideoLiveModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoLiveModule {

    /**
     * Assigned only in the constructor and returned unchanged, so any null passed in reaches the
     * factory's null check.
     */
    private VideoLiveContract.View view;

    public VideoLiveModule(VideoLiveContract.View view) {
        this.view = view;
    }
    @ActivityScope
    @Provides
    VideoLiveContract.View provideVideoLiveView(){
        return this.view;
    }
    @ActivityScope
    @Provides
    VideoLiveContract.Model provideVideoLiveModel( VideoLiveModel model){
        return model;
    }

}
