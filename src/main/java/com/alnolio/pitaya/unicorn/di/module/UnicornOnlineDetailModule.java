/*
 * Dagger module for the online detail screen. The constructor stores the View implementation,
 * provideUnicornOnlineDetailView returns that same object, and provideUnicornOnlineDetailModel
 * exposes the injected UnicornOnlineDetailModel as the contract Model. Both carry @FragmentScope,
 * so within one component the View and the Model are each resolved once and then shared.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlineDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornOnlineDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UnicornOnlineDetailModule {
    private UnicornOnlineDetailContract.View view;

    /**
     * 构建UnicornOnlineDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UnicornOnlineDetailModule(UnicornOnlineDetailContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    UnicornOnlineDetailContract.View provideUnicornOnlineDetailView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    UnicornOnlineDetailContract.Model provideUnicornOnlineDetailModel(UnicornOnlineDetailModel model) {
        return model;
    }
}
