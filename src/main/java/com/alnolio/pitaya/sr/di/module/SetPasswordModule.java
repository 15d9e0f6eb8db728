/*
 * Dagger module that takes the set-password view in its constructor and supplies it, with the
 * Model, to whatever the activity component builds.
 */
package com.alnolio.pitaya.sr.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.mvp.contract.SetPasswordContract;
import com.alnolio.pitaya.sr.mvp.model.SetPasswordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SetPasswordModule {
    private SetPasswordContract.View view;

    /**
     * 构建SetPasswordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SetPasswordModule(SetPasswordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SetPasswordContract.View provideSetPasswordView() {
        return this.view;
    }

    /**
     * Dagger builds SetPasswordModel itself, and this exposes it as the contract's Model, one
     * instance per component.
     */
    @ActivityScope
    @Provides
    SetPasswordContract.Model provideSetPasswordModel(SetPasswordModel model) {
        return model;
    }
}
