/*
 * Dagger binding that serves QaAskModel wherever QaAskContract.Model is requested, so Dagger must
 * be able to construct QaAskModel.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.QaAskContract;
import com.alnolio.pitaya.sr.mvp.model.QaAskModel;

import dagger.Binds;

@dagger.Module
public abstract class QaAskModule {

    @Binds
    abstract QaAskContract.Model bindQaAskModel(QaAskModel model);
}
