/*
 * Dagger module for the user fragment. It keeps the view passed to its constructor and, once per
 * fragment scope, provides it and UserModel as the contract's model for the presenter.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.UserContract;
import com.alnolio.pitaya.unicorn.mvp.model.UserModel;

import dagger.Provides;

@dagger.Module
public class UserModule {
    private UserContract.View view;

    /**
     * 构建UserModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public UserModule(UserContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    UserContract.View provideUserView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        return model;
    }
}
