/*
 * Dagger module that keeps the login View passed to its constructor. It binds the login contract's
 * View and Model types, both under FragmentScope.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.MessageLoginContract;
import com.alnolio.pitaya.unicorn.mvp.model.MessageLoginModel;

import dagger.Provides;

@dagger.Module
public class MessageLoginModule {
    /**
     * Set once by the constructor and returned by provideMessageLoginView. It can be null if null
     * was passed in.
     */
    private MessageLoginContract.View view;

    /**
     * 构建MessageLoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MessageLoginModule(MessageLoginContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MessageLoginContract.View provideMessageLoginView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    MessageLoginContract.Model provideMessageLoginModel(MessageLoginModel model) {
        return model;
    }
}
