/*
 * Dagger module that keeps the nickname-setting view passed to its constructor. Under
 * ActivityScope, it provides that view as NicknameSettingContract.View and the injected
 * NicknameSettingModel as NicknameSettingContract.Model.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.NicknameSettingContract;
import com.alnolio.pitaya.mvp.model.NicknameSettingModel;

import dagger.Provides;

@dagger.Module
public class NicknameSettingModule {
    private NicknameSettingContract.View view;

    /**
     * 构建NicknameSettingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NicknameSettingModule(NicknameSettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NicknameSettingContract.View provideNicknameSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NicknameSettingContract.Model provideNicknameSettingModel(NicknameSettingModel model) {
        // Binds the concrete model to the contract type by returning the received instance
        // unchanged.
        return model;
    }
}
