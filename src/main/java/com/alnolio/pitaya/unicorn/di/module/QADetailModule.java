/*
 * Maps QADetailContract.Model to QADetailModel. The abstract @Binds method has no body and only
 * records the binding.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.QADetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.QADetailModel;

import dagger.Binds;

@dagger.Module
public abstract class QADetailModule {

    @Binds
    abstract QADetailContract.Model bindQADetailModel(QADetailModel model);
}
