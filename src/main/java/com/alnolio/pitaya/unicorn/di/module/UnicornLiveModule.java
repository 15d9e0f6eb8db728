/*
 * Dagger module for the live screen that holds the View passed to its constructor and hands it
 * out, and binds the injected UnicornLiveModel to the contract's Model interface. Both bindings
 * are fragment-scoped, so one component reuses the same instances.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornLiveContract;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornLiveModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UnicornLiveModule {
    private UnicornLiveContract.View view;

    /**
     * 构建UnicornLiveModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UnicornLiveModule(UnicornLiveContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    UnicornLiveContract.View provideUnicornLiveView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    UnicornLiveContract.Model provideUnicornLiveModel(UnicornLiveModel model) {
        return model;
    }
}
