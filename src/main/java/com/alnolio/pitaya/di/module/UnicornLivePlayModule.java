/*
 * Binds a live-play view and model under fragment scope rather than activity scope: the
 * constructor's view becomes the View binding, and an injected UnicornLivePlayModel is exposed as
 * the Model interface.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.mvp.contract.UnicornLivePlayContract;
import com.alnolio.pitaya.mvp.model.UnicornLivePlayModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UnicornLivePlayModule {
    /**
     * Fixed at construction and returned unchanged by provideUnicornLivePlayView.
     */
    private UnicornLivePlayContract.View view;

    /**
     * 构建UnicornLivePlayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UnicornLivePlayModule(UnicornLivePlayContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    UnicornLivePlayContract.View provideUnicornLivePlayView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    UnicornLivePlayContract.Model provideUnicornLivePlayModel(UnicornLivePlayModel model) {
        return model;
    }
}
