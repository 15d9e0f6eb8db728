/*
 * Dagger module for the UpdateAvator screen. It holds the View passed to its constructor and
 * returns it from provideUpdateAvatorView, and it binds the injected UpdateAvatorModel to
 * UpdateAvatorContract.Model. Both bindings use @ActivityScope, so one activity-scoped component
 * reuses a single View and Model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdateAvatorContract;
import com.alnolio.pitaya.unicorn.mvp.model.UpdateAvatorModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UpdateAvatorModule {
    private UpdateAvatorContract.View view;

    /**
     * 构建UpdateAvatorModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UpdateAvatorModule(UpdateAvatorContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UpdateAvatorContract.View provideUpdateAvatorView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    UpdateAvatorContract.Model provideUpdateAvatorModel(UpdateAvatorModel model) {
        return model;
    }
}
