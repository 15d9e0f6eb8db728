/*
 * Supplies the update-user-info screen's view and model to Dagger as contract types. The view is
 * captured by the constructor. Both bindings are activity scoped, so a component keeps one
 * instance of each.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdateUserInfoContract;
import com.alnolio.pitaya.unicorn.mvp.model.UpdateUserInfoModel;

import dagger.Provides;

@dagger.Module
public class UpdateUserInfoModule {
    private UpdateUserInfoContract.View view;

    /**
     * 构建UpdateUserInfoModule时,将View的实现类传进来,这样就可以提供UpdateUserInfoView的实例给UpdateUserInfoPresenter
     *
     * @param view
     */
    public UpdateUserInfoModule(UpdateUserInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UpdateUserInfoContract.View provideUpdateUserInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UpdateUserInfoContract.Model provideUpdateUserInfoModel(UpdateUserInfoModel model) {
        return model;
    }
}
