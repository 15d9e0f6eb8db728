/*
 * Dagger module for SignInCode that returns the View passed to its constructor and exposes the
 * injected SignInCodeModel as SignInCodeContract.Model, each ActivityScope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.SignInCodeContract;
import com.alnolio.pitaya.mvp.model.SignInCodeModel;

import dagger.Module;
import dagger.Provides;

/**
 * ================================================
 * Dagger 标准写法
 * <p/>
 * ================================================
 */
@Module
public class SignInCodeModule {
    /**
     * Set once in the constructor and never replaced; the View factory throws if it is null.
     */
    private SignInCodeContract.View view;

    /**
     * 构建SignInCodeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SignInCodeModule(SignInCodeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SignInCodeContract.View provideSignInCodeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SignInCodeContract.Model provideSignInCodeModel(SignInCodeModel model) {
        return model;
    }
}
