/*
 * Supplies the verification-code view and model to the activity-scoped graph: the view is the
 * object given to the constructor, and the model interface resolves to an injected
 * VerificationCodeModel.
 */
package com.alnolio.pitaya.sr.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.mvp.contract.VerificationCodeContract;
import com.alnolio.pitaya.sr.mvp.model.VerificationCodeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VerificationCodeModule {
    private VerificationCodeContract.View view;

    /**
     * 构建VerificationCodeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public VerificationCodeModule(VerificationCodeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VerificationCodeContract.View provideVerificationCodeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VerificationCodeContract.Model provideVerificationCodeModel(VerificationCodeModel model) {
        // Binds the interface to the concrete class, so Dagger must be able to construct
        // VerificationCodeModel itself.
        return model;
    }
}
