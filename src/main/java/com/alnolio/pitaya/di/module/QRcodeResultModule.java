/*
 * Dagger module for the QR-code result screen. It supplies the View it was given and a
 * QRcodeResultModel as the contract's Model, both in activity scope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.QRcodeResultContract;
import com.alnolio.pitaya.mvp.model.QRcodeResultModel;

import dagger.Provides;

@dagger.Module
public class QRcodeResultModule {
    /**
     * Returned unchanged by every View request. The module never checks it for null.
     */
    private QRcodeResultContract.View view;

    /**
     * 构建QRcodeResultModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public QRcodeResultModule(QRcodeResultContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QRcodeResultContract.View provideQRcodeResultView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    QRcodeResultContract.Model provideQRcodeResultModel(QRcodeResultModel model) {
        return model;
    }

}
