/*
 * Supplies the update-password screen's view and model to Dagger as contract types. The
 * constructor captures the view. Both bindings are activity scoped, so a component reuses one
 * instance of each.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdatePasswordContract;
import com.alnolio.pitaya.unicorn.mvp.model.UpdatePasswordModel;

import dagger.Provides;

@dagger.Module
public class UpdatePasswordModule {
    private UpdatePasswordContract.View view;

    /**
     * 构建UpdatePasswordModule时,将View的实现类传进来,这样就可以提供UpdatePasswordView的实例给UpdatePasswordPresenter
     *
     * @param view
     */
    public UpdatePasswordModule(UpdatePasswordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UpdatePasswordContract.View provideUpdatePasswordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UpdatePasswordContract.Model provideUpdatePasswordModel(UpdatePasswordModel model) {
        return model;
    }
}
