/*
 * Dagger module for the video play screen. It keeps the View given to its constructor, returns it
 * from provideVideoPlayView, and binds the injected VideoPlayModel to VideoPlayContract.Model.
 * Both bindings are @FragmentScope, so one fragment-scoped component shares a single View and
 * Model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.VideoPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.VideoPlayModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoPlayModule {
    private VideoPlayContract.View view;

    /**
     * 构建VideoPlayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public VideoPlayModule(VideoPlayContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    VideoPlayContract.View provideVideoPlayView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    VideoPlayContract.Model provideVideoPlayModel(VideoPlayModel model) {
        return model;
    }
}
