/*
 * Binds QAModel as the implementation of QAContract.Model. No scope annotation is placed on this
 * binding.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.QAContract;
import com.alnolio.pitaya.unicorn.mvp.model.QAModel;

import dagger.Binds;

@dagger.Module
public abstract class QAModule {

    @Binds
    abstract QAContract.Model bindQAModel(QAModel model);
}
