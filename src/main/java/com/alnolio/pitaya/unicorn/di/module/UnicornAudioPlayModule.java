/*
 * Binds the audio play screen's View and Model at fragment scope, so a fragment component shares
 * one instance of each. The view given to the constructor is returned as is and is never cast or
 * checked.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornAudioPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornAudioPlayModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UnicornAudioPlayModule {
    private UnicornAudioPlayContract.View view;

    /**
     * 构建UnicornAudioPlayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UnicornAudioPlayModule(UnicornAudioPlayContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    UnicornAudioPlayContract.View provideUnicornAudioPlayView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    UnicornAudioPlayContract.Model provideUnicornAudioPlayModel(UnicornAudioPlayModel model) {
        // Exposes the injected UnicornAudioPlayModel under the contract interface, so consumers
        // depend only on UnicornAudioPlayContract.Model.
        return model;
    }
}
