/*
 * Gives Dagger the live video play view and model for a fragment-scoped component. The view is the
 * instance passed to the constructor. The model is the LiveVideoPlayModel that Dagger constructs
 * and injects into provideLiveVideoPlayModel.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.mvp.contract.LiveVideoPlayContract;
import com.alnolio.pitaya.mvp.model.LiveVideoPlayModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveVideoPlayModule {
    private LiveVideoPlayContract.View view;

    /**
     * 构建LiveVideoPlayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public LiveVideoPlayModule(LiveVideoPlayContract.View view) {
        this.view = view;
    }

    /**
     * Bound to the fragment scope, where the neighbouring modules use the activity scope.
     */
    @FragmentScope
    @Provides
    LiveVideoPlayContract.View provideLiveVideoPlayView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    LiveVideoPlayContract.Model provideLiveVideoPlayModel(LiveVideoPlayModel model) {
        return model;
    }
}
