/*
 * Dagger module for the online play screen. It stores the View given at construction, returns it
 * from provideUnicornOnlinePlayView, and exposes the injected UnicornOnlinePlayModel as
 * UnicornOnlinePlayContract.Model. Unlike the fragment-scoped modules beside it, both bindings
 * carry @ActivityScope, so the component that installs this module must itself be activity-scoped.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlinePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornOnlinePlayModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UnicornOnlinePlayModule {
    private UnicornOnlinePlayContract.View view;
    /**
     * 构建UnicornOnlinePlayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UnicornOnlinePlayModule(UnicornOnlinePlayContract.View view) {
        this.view = view;
    }
    @ActivityScope
    @Provides
    UnicornOnlinePlayContract.View provideUnicornOnlinePlayView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UnicornOnlinePlayContract.Model provideUnicornOnlinePlayModel(UnicornOnlinePlayModel model) {
        return model;
    }
}
