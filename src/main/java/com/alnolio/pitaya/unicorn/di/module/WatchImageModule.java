/*
 * Binds the watch-image screen's contract types for Dagger, both under @ActivityScope: the View is
 * captured from the constructor, and the Model is whatever WatchImageModel the graph injects.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.WatchImageContract;
import com.alnolio.pitaya.unicorn.mvp.model.WatchImageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WatchImageModule {
    /**
     * A null here fails only when the view factory's get() runs.
     */
    private WatchImageContract.View view;

    /**
     * 构建WatchImageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WatchImageModule(WatchImageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WatchImageContract.View provideWatchImageView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    WatchImageContract.Model provideWatchImageModel(WatchImageModel model) {
        return model;
    }
}
