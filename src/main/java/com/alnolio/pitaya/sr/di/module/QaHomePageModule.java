/*
 * Abstract Dagger module that lets requests for QaHomePageContract.Model receive a
 * QaHomePageModel, which Dagger must itself be able to supply.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.QaHomePageContract;
import com.alnolio.pitaya.sr.mvp.model.QaHomePageModel;

import dagger.Binds;

@dagger.Module
public abstract class QaHomePageModule {

    @Binds
    abstract QaHomePageContract.Model bindQaHomePageModel(QaHomePageModel model);
}
